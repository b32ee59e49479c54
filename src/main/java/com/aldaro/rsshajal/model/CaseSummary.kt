package com.aldaro.rsshajal.model

/** A lightweight case without the detailed text fields. */
data class CaseSummary(
    val id: Long? = null,
    val category_id: Long? = null,
    val tags: String? = null,
    val name: String? = null,
    val case_year: Int? = null,
    val category: Category? = null
)
