/*
 * Thin header wrapper that inflates its own layout and passes the title and back-click listener to
 * the inner topBar, so pages can set it up without touching the binding.
 */
package com.aldaro.rsshajal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.aldaro.rsshajal.databinding.ViewCodeHeaderBinding

/**
 * 顶部栏，"返回 + 标题"样式。
 */
class CodeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewCodeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.topBar.setTitle(title)
    }

    fun setOnBackClickListener(listener: View.OnClickListener?) {
        binding.topBar.setOnBackClickListener(listener)
    }
}
