package com.aldaro.rsshajal.model

/** 层级结构法律 */
data class LawPart(
    val part: String? = null,
    val article_count: Int? = null,
    val chapters: List<LawChapter>? = null,
    val subparts: List<LawSubpart>? = null,
)
