/*
 * Home screen that sizes a header to the status bar, fills a category grid, a horizontal strip of
 * recommended cases and a vertical list of process steps, and sends taps to other activities or to
 * tab switches on MainActivity. Categories and cases arrive from HomeViewModel flows into their
 * adapters, while the recommendation status label is rebuilt from three view model values whenever
 * any of them emits. Category choices are written to Prefs before MainActivity is asked to switch
 * tabs.
 */
package com.aldaro.rsshajal.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.HomeCaseCardAdapter
import com.aldaro.rsshajal.adapter.HomeCategoryAdapter
import com.aldaro.rsshajal.adapter.HomeProcessStepAdapter
import com.aldaro.rsshajal.base.BaseFragment
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.data.HomeCategory
import com.aldaro.rsshajal.data.OneToOneManager
import com.aldaro.rsshajal.data.ProcessData
import com.aldaro.rsshajal.databinding.FragmentHomeBinding
import com.aldaro.rsshajal.ui.cases.CaseDetailActivity
import com.aldaro.rsshajal.ui.codes.CodesActivity
import com.aldaro.rsshajal.ui.consultation.ConsultationActivity
import com.aldaro.rsshajal.ui.guide.GuideIdentityActivity
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private val viewModel: HomeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so an injury saved while away shows on return; a blank value
        // falls back to the generic prompt.
        StatusBarUtil.set(requireActivity(), ContextCompat.getColor(requireContext(), R.color.navy_dark), false)
        val injury = Prefs.getString(requireContext(), Prefs.KEY_GUIDE_INJURY)
        binding.chooseButton.text = if (injury.isBlank()) "选择案件类型  →" else "$injury  →"
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.applyStatusBarTopPadding(binding.heroContent)
        // Header height is 141dp plus the status bar top inset, e.g. density 3 and a 72px inset
        // give 423 + 72 = 495px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.hero) { view, insets ->
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                height = dp(141f) + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            }
            insets
        }

        binding.categoryList.layoutManager = GridLayoutManager(requireContext(), 4)
        // Both adapters start empty and are filled by the collectors below.
        val categoryAdapter = HomeCategoryAdapter(emptyList()) { selectCategory(it) }
        binding.categoryList.adapter = categoryAdapter
        binding.caseCardList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val caseAdapter = HomeCaseCardAdapter(emptyList()) { openCase(it) }
        binding.caseCardList.adapter = caseAdapter
        binding.processStepList.layoutManager = LinearLayoutManager(requireContext())
        binding.processStepList.adapter = HomeProcessStepAdapter(ProcessData.homeProcessSteps)

        binding.hero.setOnClickListener { switchToCases() }
        binding.chooseButton.setOnClickListener { chooseCase() }
        binding.studyButton.setOnClickListener { startActivity(Intent(requireContext(), CodesActivity::class.java)) }
        binding.processMore.setOnClickListener { switchToProcess() }
        binding.processButton.setOnClickListener { switchToProcess() }
        binding.consultBanner.setOnClickListener { startActivity(Intent(requireContext(), ConsultationActivity::class.java)) }
        binding.consultButton.setOnClickListener { openOneToOne() }
        // The status label doubles as a retry control for recommendations.
        binding.recommendState.setOnClickListener { viewModel.loadRecommendCases() }

        // Collectors are registered before the loads below are started.
        collectFlow(viewModel.categories) { categoryAdapter.submitItems(it) }
        collectFlow(viewModel.cases) {
            caseAdapter.submitItems(it)
            refreshRecommendState()
        }
        // The label depends on loading, failure and case count, so a change in any of the three
        // recomputes it from the current values.
        collectFlow(viewModel.recommendLoading) { refreshRecommendState() }
        collectFlow(viewModel.recommendFailed) { refreshRecommendState() }
        viewModel.loadCategories()
        viewModel.loadRecommendCases()
    }

    /**
     * The label shows only while there are no cases; failure outranks the empty message, e.g.
     * loading false, failed true, no cases gives the retry text, and any cases hide it entirely.
     */
    fun refreshRecommendState() {
        val loading = viewModel.recommendLoading.value
        val failed = viewModel.recommendFailed.value
        val empty = viewModel.cases.value.isEmpty()
        binding.recommendState.isVisible = empty
        binding.recommendState.text = when {
            loading && empty -> "推荐加载中…"
            failed -> "推荐加载失败，点击重试"
            else -> "暂无推荐案例"
        }
    }

    private fun switchToCases() {
        // Clearing the stored id and name keeps an earlier category choice from carrying over into
        // the general cases view.
        Prefs.remove(requireContext(), Prefs.KEY_CASE_CATEGORY_ID)
        Prefs.remove(requireContext(), Prefs.KEY_CASE_CATEGORY_NAME)
        Prefs.putString(requireContext(), Prefs.KEY_CASE_CATEGORY, "典型案例")
        (requireActivity() as? MainActivity)?.switchToCases()
    }

    private fun switchToProcess() {
        (requireActivity() as? MainActivity)?.switchToProcess()
    }

    private fun chooseCase() {
        // The onboarding key is removed and the task cleared, so the guide becomes the new root
        // and back does not return here.
        Prefs.remove(requireContext(), Prefs.KEY_ONBOARDING)
        startActivity(Intent(requireContext(), GuideIdentityActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun selectCategory(category: HomeCategory) {
        when {
            // Id "0" opens all typical cases, and a blank id has no data behind it yet, so only a
            // toast is shown.
            category.id == "0" -> switchToCases()
            category.id.isBlank() -> showToast("该分类功能待接口接入")
            else -> {
                Prefs.putString(requireContext(), Prefs.KEY_CASE_CATEGORY_ID, category.id)
                Prefs.putString(requireContext(), Prefs.KEY_CASE_CATEGORY_NAME, category.name)
                (requireActivity() as? MainActivity)?.switchToCases()
            }
        }
    }

    private fun openCase(id: Int) {
        // The int id is widened to Long for the extra.
        startActivity(Intent(requireContext(), CaseDetailActivity::class.java).putExtra(CaseDetailActivity.EXTRA_ID, id.toLong()))
    }

    private fun openOneToOne() {
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment is
        // destroyed before the URL is obtained.
        lifecycleScope.launch {
            val url = OneToOneManager.obtain()
            startActivity(Intent(requireContext(), WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_URL, url).putExtra(WebViewActivity.EXTRA_TITLE, "一对一咨询"))
        }
    }

    /**
     * Truncates toward zero, e.g. 141dp at density 2.625 is 370.125, giving 370px.
     */
    private fun dp(value: Float): Int = (value * resources.displayMetrics.density).toInt()
}
