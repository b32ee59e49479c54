/*
 * Holds a case's display text; year is a String, and id may be null.
 */
package com.aldaro.rsshajal.data

data class HomeCase(
    val tag: String,
    val title: String,
    val year: String,
    val summary: String,
    val id: Long? = null
)
