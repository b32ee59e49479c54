/*
 * Wraps one private SharedPreferences file with typed getters and setters that take a key. Writes
 * go through apply, so they are queued asynchronously and are not committed before the call
 * returns. The key constants below name the privacy, onboarding and case-category entries that
 * callers store.
 */
package com.aldaro.rsshajal.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 轻量偏好存储（SharedPreferences）。
 * 主要用于记录：
 * - 首次引导是否已完成
 * - 引导各选项（身份、伤情等）
 * - 案例分类
 */
object Prefs {
    private const val NAME = "app_prefs"

    /**
     * The file is looked up again on each call through the application context, and the platform
     * caches the instance per file name.
     */
    private fun sp(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Falls back to default both when the key is absent and when null was read.
     */
    fun getString(context: Context, key: String, default: String = ""): String =
        sp(context).getString(key, default) ?: default

    fun putString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean = false): Boolean =
        sp(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        sp(context).edit().putBoolean(key, value).apply()
    }

    fun remove(context: Context, key: String) {
        sp(context).edit().remove(key).apply()
    }

    // ---------- 通用 key ----------
    const val KEY_PRIVACY_AGREED = "privacy_agreed"          // 是否已同意隐私声明
    const val KEY_ONBOARDING = "onboarding_completed"        // 首次引导是否完成

    // 引导各选项
    const val KEY_GUIDE_INJURY = "guide_injury"
    const val KEY_GUIDE_IDENTITY = "guide_identity"
    const val KEY_GUIDE_INJURY_ID = "guide_injury_id"

    // 案例分类
    const val KEY_CASE_CATEGORY = "case_category"
    const val KEY_CASE_CATEGORY_NAME = "case_category_name"
    const val KEY_CASE_CATEGORY_ID = "case_category_id"
}
