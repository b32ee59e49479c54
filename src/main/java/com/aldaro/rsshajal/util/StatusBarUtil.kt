package com.aldaro.rsshajal.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** 状态栏颜色、图标明暗与高度。 */
object StatusBarUtil {

    /**
     * @param lightStatusBar true 时状态栏图标为深色（用于浅色背景）
     */
    fun set(activity: Activity, @ColorInt color: Int, lightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = lightStatusBar
    }

    /**
     * Adds the status bar inset to the view's own top padding on every insets pass, so the padding
     * never accumulates. Pages whose window already fits the system bars get an inset of 0.
     */
    fun applyStatusBarTopPadding(view: View) {
        val baseTop = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, baseTop + top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** 系统状态栏高度（px），取不到时为 0。 */
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
