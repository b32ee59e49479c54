/*
 * Holds optional contact details: a telephone string and an email string, both null by default.
 */
package com.aldaro.rsshajal.model

data class Contact(val tel: String? = null, val email: String? = null)
