package com.aldaro.rsshajal.network

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * 业务失败：服务端返回非成功码，错误信息由服务端给出，缺省为"请求失败"。
 */
class ApiException(val code: Int, message: String?) : Exception(message ?: "请求失败")

/**
 * 把异常映射成 UI 友好的中文错误文案。
 * 业务失败（[ApiException]）直接用服务端 msg；
 * HTTP / 网络类失败兜一个通用文案，避免把 OkHttp 原始英文透给用户。
 */
fun Throwable.toErrorMessage(): String = when (this) {
    is ApiException -> message ?: "请求失败"
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    is UnknownHostException -> "网络连接失败，请检查网络设置"
    is ConnectException -> "无法连接服务器，请稍后重试"
    is HttpException -> "服务器繁忙（${code()}），请稍后重试"
    is IOException -> "网络异常，请稍后重试"
    else -> message ?: "未知错误，请稍后重试"
}
