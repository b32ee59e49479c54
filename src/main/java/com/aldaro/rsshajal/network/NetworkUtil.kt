/*
 * Reports connectivity through the application context that init stores. Before init it answers
 * true, so requests behave as if online, and it answers false when no ConnectivityManager is
 * returned.
 */
package com.aldaro.rsshajal.network

import android.content.Context
import android.net.ConnectivityManager

/** 网络连通性判断。 */
object NetworkUtil {

    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** 当前是否有可用网络；[init] 之前视为在线。 */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        if (!::appContext.isInitialized) return true
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
