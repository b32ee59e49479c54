/*
 * Builds one OkHttpClient and one Retrofit lazily and hands out API service proxies over them.
 * init must run first: the client builder reads appContext, and reading it before init throws
 * UninitializedPropertyAccessException. Each create call goes through retrofit, whose first use in
 * turn builds okHttpClient.
 */
package com.aldaro.rsshajal.network

import android.content.Context

import com.aldaro.rsshajal.network.interceptor.CacheInterceptor
import com.aldaro.rsshajal.network.interceptor.HeaderInterceptor
import com.aldaro.rsshajal.network.interceptor.LoggingInterceptor
import com.aldaro.rsshajal.network.interceptor.TokenAuthenticator

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络层入口：懒加载 OkHttpClient 与 Retrofit，统一注入 Application。
 */
object NetworkManager {

    internal lateinit var appContext: Context

    // BASE_URL 末尾须带 /，否则 Retrofit 会拒绝该 baseUrl
    private const val BASE_URL = "https://app.example/api/v1/"

    fun init(context: Context) {
        // Keeping the application context rather than the caller's avoids holding an Activity
        // beyond its lifetime.
        appContext = context.applicationContext
        NetworkUtil.init(appContext)
        // Restores the saved token into memory before any request can read it.
        TokenManager.init(appContext)
    }

    /** OkHttp 单例。 */
    private val okHttpClient: OkHttpClient by lazy {
        // Application interceptors wrap one another in the order added, so a request passes Header
        // first, while the response reaches Logging first on its way back.
        OkHttpClient.Builder()
            .connectTimeout(NetworkConfig.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(NetworkConfig.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(NetworkConfig.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(Cache(File(appContext.cacheDir, "http_cache"), NetworkConfig.CACHE_MAX_SIZE_BYTES))
            // 应用拦截器顺序：Header -> Cache -> Logging
            .addInterceptor(HeaderInterceptor(appContext))
            .addInterceptor(CacheInterceptor())
            .addInterceptor(LoggingInterceptor())
            // Authenticator 在 Client 级统一处理 401
            .authenticator(TokenAuthenticator())
            .build()
    }

    @PublishedApi
    internal val retrofit: Retrofit by lazy {
        // A system property replaces the base URL when set; either value must end in a slash.
        Retrofit.Builder()
            .baseUrl(System.getProperty("rsshajal.api.base.url") ?: BASE_URL)
            // OkHttpClient -> Retrofit 单例，并复用上面的同一个 client，确保 Authenticator 被挂上
            .client(okHttpClient)
            // Retrofit 请求/响应 JSON <-> 对象，使用 Gson
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> create(): T = retrofit.create(T::class.java)
}
