/*
 * Groups a list of chapters under a subpart heading with an article count; every field may be
 * null.
 */
package com.aldaro.rsshajal.model

data class LawSubpart(
    val subpart: String? = null,
    val article_count: Int? = null,
    val chapters: List<LawChapter>? = null,
)
