package com.aldaro.rsshajal.data

/**
 * Temporary holder for the article IDs used in article navigation.
 */
object ArticleNavHolder {
    private var articleIds: List<Long> = emptyList()

    /**
     * set replaces the whole list rather than merging; clear resets it to empty, never null.
     */
    fun set(ids: List<Long>) { articleIds = ids }
    fun get(): List<Long> = articleIds
    fun clear() { articleIds = emptyList() }
}
