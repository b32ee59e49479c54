package com.aldaro.rsshajal.model

// ─── 登录响应 ─────────────────────────────────────────────────────────

data class LoginData(
    val id: Long? = null,
    val phone: String? = null,
    val name: String? = null,
    val gender: Int? = null,
    val status: Int? = null,
    val is_login: Int? = null,
    val register_at: String? = null,
)
