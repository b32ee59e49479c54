/*
 * Carries the phone number a code is sent to; type defaults to 2.
 */
package com.aldaro.rsshajal.model

data class SendCodeRequest(
    val phone: String,
    val type: Int = 2
)
