package com.aldaro.rsshajal.model

/** 绑定邮箱请求体。 */
data class BindEmailRequest(
    val email: String,
    val code: String
)
