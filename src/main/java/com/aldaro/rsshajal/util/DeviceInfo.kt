/*
 * Supplies device identifiers: a random UUID is created on the first request and kept in its own
 * preferences file, so later calls return the same value. It also reads the system ANDROID_ID.
 */
package com.aldaro.rsshajal.util

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * 设备标识纯客户端方案：首次获取时生成 GUID，并持久化保存。
 */
object DeviceInfo {
    private const val PREFS_NAME = "device_info"
    private const val KEY_GUID = "guid"

    fun getGuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(KEY_GUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_GUID, it).apply()
        }
    }

    /**
     * A null from the system becomes an empty string.
     */
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
