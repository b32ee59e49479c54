package com.aldaro.rsshajal.model

/** A case category. Every field is nullable. */
data class Category(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null
)
