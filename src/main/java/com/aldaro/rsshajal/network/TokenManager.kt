package com.aldaro.rsshajal.network

import android.content.Context

/**
 * Token 单一数据源：登录态判定 + SharedPreferences 持久化。
 *
 * - 内存缓存 [token] 保证同步读取；
 * - 写入时同步更新内存 + 异步落盘，重启后由 [init] 回填。
 * - [isLogin] 判定为 !token.isNullOrBlank()。
 */
object TokenManager {

    private const val PREFS_NAME = "token_prefs"
    private const val KEY_TOKEN = "token"

    /** 内存缓存，始终同步可用。 */
    @Volatile
    var token: String? = null
        private set

    /** 当前是否已登录（token 非空白）。 */
    val isLogin: Boolean
        get() = !token.isNullOrBlank()

    /** 从 SharedPreferences 回填内存。 */
    fun init(context: Context) {
        // A missing key gives null, which isLogin treats as logged out.
        token = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)
    }

    /**
     * 写入 token。
     * 先同步更新内存以保证后续请求立即可用；落盘通过 apply() 异步完成。
     */
    fun saveToken(context: Context, newToken: String?) {
        // Memory is updated before the disk write, so the next request already sees the new token.
        token = newToken
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, newToken).apply()
    }

    /** 清除 token（退出登录）。 */
    fun logout(context: Context) {
        // putString with null removes the key from the prefs file.
        saveToken(context, null)
    }
}
