package com.aldaro.rsshajal.network.interceptor

import com.aldaro.rsshajal.network.NetworkConfig
import com.aldaro.rsshajal.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * GET 缓存策略：在线时走网络，响应标记可缓存 [NetworkConfig.CACHE_ONLINE_MAX_AGE_SECONDS] 秒；
 * 离线时只读缓存，最多接受过期 [NetworkConfig.CACHE_OFFLINE_MAX_STALE_SECONDS] 秒的数据。
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only GET responses are cached; other methods pass through untouched.
        if (request.method != "GET") return chain.proceed(request)

        if (!NetworkUtil.isNetworkAvailable()) {
            // With nothing cached OkHttp answers 504, which reaches the caller as an HTTP error.
            val offline = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(NetworkConfig.CACHE_OFFLINE_MAX_STALE_SECONDS.toInt(), TimeUnit.SECONDS)
                .build()
            return chain.proceed(request.newBuilder().cacheControl(offline).build())
        }
        return chain.proceed(request).newBuilder()
            .header("Cache-Control", "public, max-age=${NetworkConfig.CACHE_ONLINE_MAX_AGE_SECONDS}")
            .removeHeader("Pragma")
            .build()
    }
}
