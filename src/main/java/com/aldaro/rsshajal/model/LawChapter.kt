package com.aldaro.rsshajal.model

// ─── 层级结构法律 ──────────────────────────────────────────────────────

data class LawChapter(
    val chapter: String? = null,
    val article_count: Int? = null,
    val sections: List<LawSection>? = null,
)
