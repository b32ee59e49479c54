/*
 * Shows the detail page for one of twelve process steps. The header is filled from the step's
 * meta, and a card list is filled from the content for the selected role. The step comes from
 * EXTRA_STEP and the initial role from the stored guide identity. Tapping a role tab updates
 * currentRoleKey, then refreshTabs restyles the tabs and renderContent rebuilds the adapter. The
 * consult action gets a URL from OneToOneManager inside lifecycleScope and opens it in
 * WebViewActivity.
 */
package com.aldaro.rsshajal.ui.process

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.ProcessDetailAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.data.ConsultNodes
import com.aldaro.rsshajal.data.OneToOneManager
import com.aldaro.rsshajal.data.ProcessDetailData
import com.aldaro.rsshajal.databinding.ActivityProcessDetailBinding
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil
import kotlinx.coroutines.launch

class ProcessDetailActivity : BaseActivity<ActivityProcessDetailBinding>() {

    override val edgeToEdgeEnabled = false

    override fun createBinding(inflater: LayoutInflater) = ActivityProcessDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_header_blue), true)
        // 为头部区域添加上间距，避开状态栏
        StatusBarUtil.applyStatusBarTopPadding(binding.headerContent)

        // Header height is recomputed whenever insets are dispatched: 122dp of content plus the
        // status bar's top inset. The insets are returned unchanged rather than consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.updateLayoutParams {
                height = dp(122f) + statusBarHeight
            }
            insets
        }

        binding.topBar.setOnBackClickListener { finish() }
        // A missing extra defaults to step 1, and out-of-range values are clamped, e.g. 0 becomes
        // 1 and 15 becomes 12.
        stepNo = intent.getIntExtra(EXTRA_STEP, 1).coerceIn(1, 12)
        // Falls back to step 1's detail if the map has no entry for stepNo; the !! throws if step
        // 1 is missing too.
        val detail = ProcessDetailData.processDetailByStep[stepNo] ?: ProcessDetailData.processDetailByStep[1]!!
        binding.breadcrumbText.text = detail.meta.stage
        binding.titleText.text = "第${stepNo}步 · ${detail.meta.title}"
        // A blank timing hides the whole reminder row, though the label text is still assigned.
        binding.reminderRow.visibility = if (detail.meta.timing.isNotBlank()) View.VISIBLE else View.GONE
        binding.reminderText.text = "时间提醒:${detail.meta.timing}"
        val guideIdentity = Prefs.getString(this, Prefs.KEY_GUIDE_IDENTITY)
        // The stored identity is mapped to a role key: "defendant" selects the complainant tab,
        // "agent" the family tab, and an absent or unknown value starts on victim.
        currentRoleKey = when(guideIdentity) {
            "victim" -> "victim"
            "defendant" -> "complainant"
            "agent" -> "family"
            else -> "victim"
        }
        // Each tab click sets the key first and then redraws both the tab styling and the cards,
        // so the selected tab and the shown content stay in step.
        roleTabs.forEach { tab -> binding.root.findViewById<View>(tab.viewId).setOnClickListener { currentRoleKey = tab.key; refreshTabs(); renderContent() } }
        refreshTabs()
        binding.contentCards.layoutManager = LinearLayoutManager(this)
        renderContent()
    }

    companion object {
        const val EXTRA_STEP = "step"
    }

    private data class RoleTab(val label: String, val key: String, val viewId: Int)
    private var stepNo = 1
    /**
     * Each key must match a key in detail.roles, and each viewId must exist as a TextView in this
     * layout, since refreshTabs looks them up by id.
     */
    private val roleTabs = listOf(RoleTab("受伤方", "victim", R.id.tabVictim), RoleTab("被诉方", "complainant", R.id.tabComplainant), RoleTab("家属", "family", R.id.tabFamily))
    private var currentRoleKey = "victim"

    private fun refreshTabs() {
        roleTabs.forEach { tab ->
            val tv = binding.root.findViewById<TextView>(tab.viewId)
            tv.isSelected = tab.key == currentRoleKey
            tv.setTextColor(if (tv.isSelected) ContextCompat.getColor(this, R.color.blue_bright) else ContextCompat.getColor(this, R.color.text_secondary))
        }
    }

    private fun renderContent() {
        // If the step or role has no content, this returns early and leaves whatever adapter was
        // set before.
        val detail = ProcessDetailData.processDetailByStep[stepNo] ?: return
        val content = detail.roles[currentRoleKey] ?: return
        val cards = listOf(
            ProcessDetailAdapter.Card(R.drawable.icon_process_detail_key, "核心要点", ContextCompat.getColor(this, R.color.text_primary), paragraph = content.keyPoint),
            ProcessDetailAdapter.Card(R.drawable.icon_process_detail_suggestion, "操作建议", ContextCompat.getColor(this, R.color.text_primary), bullets = content.suggestions),
            ProcessDetailAdapter.Card(R.drawable.icon_process_detail_warning, "常见误区", ContextCompat.getColor(this, R.color.danger), content.mistake, bgRes = R.drawable.bg_mistake_card),
            ProcessDetailAdapter.Card(R.drawable.icon_process_detail_tip, "专业提示", ContextCompat.getColor(this, R.color.blue_bright), content.tip, bgRes = R.drawable.bg_tip_card)
        )
        val consultNode = ConsultNodes.nodes[stepNo]
        // A new adapter is created on every render instead of updating the old one.
        binding.contentCards.adapter = ProcessDetailAdapter(cards, consultNode) { openOneToOne() }
    }

    private fun openOneToOne() {
        // lifecycleScope cancels the coroutine when the activity is destroyed, so a pending obtain
        // does not go on to start WebViewActivity afterwards.
        lifecycleScope.launch { val url = OneToOneManager.obtain(); startActivity(Intent(this@ProcessDetailActivity, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url).putExtra(WebViewActivity.EXTRA_TITLE, "一对一咨询")) }
    }

    /**
     * Converts dp to pixels by truncating: at density 2.75, 122dp is 335.5, which becomes 335.
     */
    private fun dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()
}
