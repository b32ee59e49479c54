/*
 * Logs each OkHttp call to Logcat when NetworkConfig.isLogEnabled is set: the request line,
 * headers and body, then the status, elapsed time, final URL and response body. formatHeaders and
 * maskJson replace sensitive header values and JSON string values with *** before anything is
 * logged. Bodies are read in a way that lets the request still be sent and leaves the caller an
 * unread response body.
 */
package com.aldaro.rsshajal.network.interceptor

import android.util.Log
import com.aldaro.rsshajal.network.NetworkConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志打印 Interceptor
 *
 * 通过 NetworkConfig.isLogEnabled 控制是否输出
 *
 * Tag: "NetLog"
 */
class LoggingInterceptor : Interceptor {

    companion object {
        private const val TAG = "NetLog"

        private val SENSITIVE_HEADERS = setOf(
            "authorization", "cookie", "set-cookie", "x-token", "x-sign"
        )

        private val SENSITIVE_JSON_KEYS = listOf(
            "password", "token", "sign", "secret", "oldPassword", "newPassword"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is checked on every call, so logging can be switched at runtime; when it is
        // off, the request passes through untouched.
        if (!NetworkConfig.isLogEnabled) return chain.proceed(chain.request())

        val request = chain.request()
        val startMs = System.currentTimeMillis()

        // 打印请求行
        Log.d(TAG, "→ ${request.method} ${request.url}")

        // 打印请求头（脱敏）
        Log.d(TAG, "  请求头:\n${formatHeaders(request.headers)}")

        // 打印请求体
        request.body?.let { body ->
            val canLog = !body.isOneShot() && body.contentLength() < NetworkConfig.LOG_MAX_BODY_LENGTH
            // A body of unknown length reports -1, which passes this size check, so such a body is
            // still buffered in full.
            if (canLog) {
                val buffer = Buffer()
                // This is a second write of the body besides the one made for the network, which
                // is why one-shot bodies are excluded.
                body.writeTo(buffer)
                Log.d(TAG, "  请求体: ${maskJson(buffer.readUtf8())}")
            } else {
                Log.d(TAG, "  请求体: <不可重复读或体积过大, contentLength=${body.contentLength()}>")
            }
        }

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "← 请求异常: ${e.javaClass.simpleName}: ${e.message}")
            // The exception is rethrown, so the failure still reaches the caller after it is
            // logged.
            throw e
        }

        val costMs = System.currentTimeMillis() - startMs
        Log.d(TAG, "← ${response.code} ${response.message} | ${costMs}ms | ${response.request.url}")

        // 打印响应体（peekBody 不消耗 body 流）
        try {
            // peekBody copies at most LOG_MAX_BODY_LENGTH bytes and leaves the real body unconsumed
            // for the caller.
            val respBody = response.peekBody(NetworkConfig.LOG_MAX_BODY_LENGTH.toLong())
            Log.d(TAG, "  响应体: ${maskJson(respBody.string())}")
        } catch (e: Exception) { /* 忽略 */ }

        return response
    }

    private fun formatHeaders(headers: Headers): String {
        val sb = StringBuilder()
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = if (name.lowercase() in SENSITIVE_HEADERS) "***" else headers.value(i)
            sb.append("    $name: $value\n")
        }
        return sb.toString()
    }

    /**
     * Example: {"token":"abc","token2":5} becomes {"token":"***","token2":5}. Only quoted string
     * values under an exact, case-sensitive key match, so numbers, objects and keys such as
     * accessToken pass through unmasked.
     */
    private fun maskJson(json: String): String {
        var result = json
        SENSITIVE_JSON_KEYS.forEach { key ->
            result = result.replace(
                Regex("\"$key\"\\s*:\\s*\"[^\"]*\""),
                "\"$key\":\"***\""
            )
        }
        return result
    }
}
