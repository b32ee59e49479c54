/*
 * Header for case screens that switches between a list layout and a detail layout with a title and
 * up to three tags. Each mode sets the header height and the child top margins to the status bar
 * height plus fixed dp offsets. The insets listener updates that height and runs whichever mode
 * was shown last, which is why the detail arguments are kept in fields.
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
import com.aldaro.rsshajal.databinding.ViewCaseHeroBinding
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 案例头部，分列表和详情两种模式，随状态栏高度调整布局。
 */
class CaseHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewCaseHeroBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is a starting value until the first insets dispatch replaces it with the real top
     * inset.
     */
    private var statusHeight = StatusBarUtil.statusBarHeight(context)
    private var mode = MODE_LIST
    private var detailTitle = ""
    private var detailYear: String? = null
    private var detailCategory: String? = null
    private var detailTag: String? = null

    init {
        // Reapplies the current mode with the new status bar height, and the insets are returned
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            when (mode) {
                MODE_LIST -> showListMode()
                MODE_DETAIL -> showDetailMode(detailTitle, detailYear, detailCategory, detailTag)
            }
            insets
        }
    }

    fun showListMode() {
        mode = MODE_LIST
        binding.listMode.isVisible = true
        binding.detailTitle.isVisible = false
        binding.detailTags.isVisible = false
        setHeroHeight(statusHeight + dp(122f))
        setMarginTop(binding.emblem, statusHeight + dp(47f))
        setMarginTop(binding.listMode, statusHeight + dp(45f))
    }

    fun showDetailMode(
        caseTitle: String,
        year: String? = null,
        category: String? = null,
        tag: String? = null
    ) {
        mode = MODE_DETAIL
        detailTitle = caseTitle
        detailYear = year
        detailCategory = category
        detailTag = tag
        binding.listMode.isVisible = false
        binding.detailTitle.isVisible = true
        binding.detailTags.isVisible = true
        binding.detailTitle.text = caseTitle
        binding.tagYear.text = year.orEmpty().ifEmpty { "—" }
        // Each tag view is hidden when its value is null or blank.
        binding.tagYear.isVisible = !year.isNullOrBlank()
        binding.tagCategory.text = category.orEmpty()
        binding.tagCategory.isVisible = !category.isNullOrBlank()
        binding.tagThird.text = tag.orEmpty()
        binding.tagThird.isVisible = !tag.isNullOrBlank()
        // Example: at density 3 with a 72 px status bar, the height is 72 + 474 = 546 px.
        setHeroHeight(statusHeight + dp(158f))
        setMarginTop(binding.emblem, statusHeight + dp(83f))
        setMarginTop(binding.detailTitle, statusHeight + dp(99f))
        setMarginTop(binding.detailTags, statusHeight + dp(124.5f))
    }

    private fun setHeroHeight(heightPx: Int) {
        layoutParams = layoutParams.apply { height = heightPx }
    }

    private fun setMarginTop(view: View, topMarginPx: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = topMarginPx
        view.layoutParams = params
    }

    /**
     * Scales by display density and truncates, so 124.5 dp at density 2.75 gives 342.375, which
     * becomes 342 px.
     */
    private fun dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val MODE_LIST = "list"
        private const val MODE_DETAIL = "detail"
    }
}
