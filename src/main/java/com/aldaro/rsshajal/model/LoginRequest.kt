/*
 * Holds a phone and code for login; name and gender stay null unless set.
 */
package com.aldaro.rsshajal.model

data class LoginRequest(
    val phone: String,
    val code: String,
    val type: Int = 2,
    val name: String? = null,
    val gender: Int? = null,
    val purchase_type: Int = 0
)
