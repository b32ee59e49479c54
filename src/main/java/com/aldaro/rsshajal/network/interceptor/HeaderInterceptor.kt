package com.aldaro.rsshajal.network.interceptor

import android.content.Context
import com.aldaro.rsshajal.network.TokenManager
import com.aldaro.rsshajal.util.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头：设备标识；已登录时带 `Authorization: Bearer <token>`。
 */
class HeaderInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("X-Device-Id", DeviceInfo.getGuid(context))
        // Read on every request, so a token saved by login applies to the very next call.
        TokenManager.token?.takeIf { it.isNotBlank() }?.let {
            builder.header("Authorization", "Bearer $it")
        }
        return chain.proceed(builder.build())
    }
}
