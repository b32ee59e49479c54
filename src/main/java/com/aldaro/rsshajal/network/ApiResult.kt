/*
 * Holds the server's code, message and data; code 200 alone marks success, and the companion
 * factories build either outcome.
 */
package com.aldaro.rsshajal.network

/**
 * API 统一响应封装，[isSuccess] 以 [SUCCESS_CODE] 判定。
 */
data class ApiResult<T>(
    val code: Int = SUCCESS_CODE,
    val message: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean get() = code == SUCCESS_CODE

    /**
     * Null data throws even on code 200; apiCall spares Unit answers from this.
     */
    fun requireData(): T = data ?: throw ApiException(code, message)

    companion object {
        const val SUCCESS_CODE = 200

        fun <T> success(data: T? = null): ApiResult<T> = ApiResult(SUCCESS_CODE, "ok", data)

        fun <T> failure(code: Int, message: String?): ApiResult<T> = ApiResult(code, message, null)
    }
}
