package com.aldaro.rsshajal.network

/**
 * 解开业务成功响应的内部包装；业务失败（code 非成功码）抛 [ApiException]。
 */
suspend inline fun <reified T> apiCall(block: suspend () -> ApiResult<T>): T {
    val result = block()
    if (result.isSuccess) {
        // A call that answers nothing (Unit) succeeds on the code alone; otherwise null data still
        // throws ApiException through requireData().
        return if (result.data == null && Unit is T) Unit as T else result.requireData()
    } else {
        throw ApiException(result.code, result.message)
    }
}
