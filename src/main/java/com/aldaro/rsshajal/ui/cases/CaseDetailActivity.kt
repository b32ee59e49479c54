/*
 * Shows one case's details. It reads the case id from the launching intent, asks the view model to
 * load it, and renders each state collected from the view model's uiState flow. Loading calls
 * showLoading, success fills the hero header and five fixed text sections, and an error shows a
 * toast and closes the page.
 */
package com.aldaro.rsshajal.ui.cases

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.DetailSectionAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.databinding.ActivityCaseDetailBinding
import com.aldaro.rsshajal.model.CaseDetail
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 案件案例详情页：白色状态栏，关闭沉浸式。
 */
class CaseDetailActivity : BaseActivity<ActivityCaseDetailBinding>() {

    override val edgeToEdgeEnabled = false

    private val viewModel: CaseDetailViewModel by viewModels()

    private lateinit var sectionAdapter: DetailSectionAdapter

    /**
     * The inflater parameter is not used; the activity's own layoutInflater is passed instead.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityCaseDetailBinding =
        ActivityCaseDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.white), lightStatusBar = true)
        binding.topBar.setTitle("案件案例详情")
        binding.topBar.setBackIcon(R.drawable.icon_case_back)
        binding.topBar.setOnBackClickListener { finish() }

        binding.sections.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list so the list has an adapter before data arrives;
        // bindDetail later swaps in the sections through submitItems.
        sectionAdapter = DetailSectionAdapter(emptyList())
        binding.sections.adapter = sectionAdapter

        // Because uiState is a StateFlow, the collector first receives the current value, so a
        // result set by load is not missed.
        collectFlow(viewModel.uiState) { state ->
            when (state) {
                UiState.Loading -> showLoading()
                is UiState.Error -> {
                    hideLoading()
                    showToast(state.message ?: "加载失败")
                    // An error closes the page rather than offering a retry.
                    finish()
                }
                is UiState.Success -> {
                    hideLoading()
                    bindDetail(state.data)
                }
                // The view model shown here never sets Empty, so this branch does nothing.
                UiState.Empty -> Unit
            }
        }

        // A missing extra gives id 0, which is passed on unchanged.
        viewModel.load(intent.getLongExtra(EXTRA_ID, 0L))
    }

    private fun bindDetail(detail: CaseDetail) {
        // A null name becomes an empty title. A year of 2019 becomes "2019年". Tags "a,b" give tag
        // "a", and an empty tags string gives an empty tag, not null.
        binding.caseHero.showDetailMode(
            caseTitle = detail.name ?: "",
            year = detail.case_year?.let { "${it}年" },
            category = detail.category?.name,
            tag = detail.tags?.split(",")?.firstOrNull()
        )
        // The section order is fixed, and each section's text may be null.
        sectionAdapter.submitItems(
            listOf(
                DetailSectionAdapter.Section("案件事实", R.drawable.icon_case_detail_facts, detail.facts),
                DetailSectionAdapter.Section("审理过程", R.drawable.icon_case_detail_trial, detail.process),
                DetailSectionAdapter.Section("判决结果", R.drawable.icon_case_detail_result, detail.verdict),
                DetailSectionAdapter.Section("涉及法律", R.drawable.icon_case_detail_laws, detail.laws),
                DetailSectionAdapter.Section("案件意义", R.drawable.icon_case_detail_significance, detail.significance)
            )
        )
    }

    companion object {
        const val EXTRA_ID = "case_id"
    }
}
