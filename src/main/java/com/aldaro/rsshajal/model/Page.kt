/*
 * Holds one page of T items; every field may be null and needs a check.
 */
package com.aldaro.rsshajal.model

data class Page<T>(
    val current_page: Int? = null,
    val data: List<T>? = null,
    val per_page: Int? = null,
    val last_page: Int? = null,
    val total: Int? = null
)
