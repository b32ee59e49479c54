package com.aldaro.rsshajal.network

/**
 * 解开业务成功响应的内部包装；业务失败（code 非成功码）抛 [ApiException]。
 */
suspend fun <T> apiCall(block: suspend () -> ApiResult<T>): T {
    val result = block()
    if (result.isSuccess) {
        // A success code with null data still throws ApiException through requireData().
        return result.requireData()
    } else {
        throw ApiException(result.code, result.message)
    }
}
