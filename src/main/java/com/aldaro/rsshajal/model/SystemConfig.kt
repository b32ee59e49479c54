/*
 * Holds optional settings; ad and newVersion are Any, so callers must check their type.
 */
package com.aldaro.rsshajal.model

data class SystemConfig(
    val contact: Contact? = null,
    val one_to_one: String? = null,
    val ad: Any? = null,
    val newVersion: Any? = null
)
