package com.aldaro.rsshajal.model

/** A full case record. */
data class CaseDetail(
    val id: Long? = null,
    val category_id: Long? = null,
    val tags: String? = null,
    val name: String? = null,
    val case_year: Int? = null,
    val facts: String? = null,
    val process: String? = null,
    val verdict: String? = null,
    val laws: String? = null,
    val significance: String? = null,
    val category: Category? = null
)
