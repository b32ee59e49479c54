/*
 * Onboarding header showing a heading, a step counter text and two step blocks whose backgrounds
 * mark progress. bind sets the content and highlights the blocks, then applyLayout places the
 * heading, steps and counter below the status bar. The insets listener refreshes the status bar
 * height and runs applyLayout again.
 */
package com.aldaro.rsshajal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.databinding.ViewGuideHeaderBinding
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 引导页头部。
 * 步骤块通过换背景表达"当前进度"，步骤数量由页面传入。
 */
class GuideHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewGuideHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var statusHeight = StatusBarUtil.statusBarHeight(context)

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            applyLayout()
            insets
        }
    }

    /**
     * @param current 当前步骤序号，从 1 开始
     * @param total 总步骤数
     * @param back 是否显示页内返回
     */
    fun bind(title: String, current: Int, total: Int, back: Boolean = false) {
        binding.heading.text = title
        // Example: bind(title, 1, 2) gives "第1步 / 共2步".
        binding.count.text = "第${current}步 / 共${total}步"
        binding.topBar.isVisible = back

        // Both blocks are reset first, so a later bind with a smaller current clears the earlier
        // highlights.
        binding.step1.setBackgroundResource(R.drawable.bg_step)
        binding.step2.setBackgroundResource(R.drawable.bg_step)
        // Only two blocks exist: a total above 2 shows both, and a total of 0 or less hides both.
        binding.step1.isVisible = total >= 1
        binding.step2.isVisible = total >= 2
        // Blocks up to current become active, so current 2 lights both. Any value other than 1 or
        // 2 leaves both inactive.
        when (current) {
            1 -> binding.step1.setBackgroundResource(R.drawable.bg_step_active)
            2 -> {
                binding.step1.setBackgroundResource(R.drawable.bg_step_active)
                binding.step2.setBackgroundResource(R.drawable.bg_step_active)
            }
        }
        applyLayout()
    }

    fun setOnBackClickListener(listener: View.OnClickListener?) {
        binding.topBar.setOnBackClickListener(listener)
    }

    private fun applyLayout() {
        // This sets a minimum height, not a fixed one, so the header is not held to exactly the
        // status bar height plus 132 dp.
        binding.root.minimumHeight = statusHeight + dp(132f)
        setTopMargin(binding.heading, statusHeight + dp(39f))
        setTopMargin(binding.steps, statusHeight + dp(80f))
        setTopMargin(binding.count, statusHeight + dp(102f))
    }

    private fun setTopMargin(view: View, topMargin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
    }

    private fun dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()
}
