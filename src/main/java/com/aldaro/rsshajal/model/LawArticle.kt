package com.aldaro.rsshajal.model

// ─── 条文详情 ─────────────────────────────────────────────────────────

data class LawArticle(
    val id: Long? = null,
    val name: String? = null,
    val part: String? = null,
    val subpart: String? = null,
    val chapter: String? = null,
    val section: String? = null,
    val article_no: String? = null,
    val content: String? = null,
)
