/*
 * Drives a search screen. A submitted keyword or a tapped hot tag goes through doSearch to the
 * view model, and its result flow fills the result list and its state label. Recommendations load
 * when the screen is set up and again on every resume. refreshRecommendState combines the
 * recommend, recommendLoading and searching flows into the recommendation label. doSearch and
 * clearKeyword switch which section is visible before calling search, and both adapters open a
 * case detail screen by id.
 */
package com.aldaro.rsshajal.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.CaseItemAdapter
import com.aldaro.rsshajal.adapter.FilterChipAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.databinding.ActivitySearchBinding
import com.aldaro.rsshajal.ui.cases.CaseDetailActivity
import com.aldaro.rsshajal.util.StatusBarUtil

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var resultAdapter: CaseItemAdapter
    private lateinit var recommendAdapter: CaseItemAdapter

    /**
     * Texts for the flex chip list; tapping one puts it in the input and runs the same doSearch
     * path as the keyboard search action.
     */
    private val hotTags = listOf(
        "机动车", "爆炸", "出差", "误诊", "烧伤", "欺凌", "踩踏",
        "交通事故", "医疗事故", "工伤", "溺水", "火灾", "坠落",
        "触电", "动物伤害"
    )

    override fun createBinding(inflater: LayoutInflater) =
        ActivitySearchBinding.inflate(layoutInflater)

    override val edgeToEdgeEnabled = false

    override fun onResume() {
        super.onResume()
        // On first start this runs as well as the loadRecommend call at the end of initView, so
        // recommendations are requested twice.
        viewModel.loadRecommend()
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_search_header), true)
        binding.topBar.setOnBackClickListener { finish() }
        // Place the search box below the status bar with an extra 18dp margin.
        (binding.searchBox.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin is 18dp in pixels plus the status bar height; at density 3.0 with a 72px
            // bar that is 54 + 72 = 126px. Assigning layoutParams back makes the view apply the
            // new margin.
            topMargin = (18 * resources.displayMetrics.density).toInt() +
                    StatusBarUtil.statusBarHeight(this@SearchActivity)
            binding.searchBox.layoutParams = this
        }

        // Only the search action is consumed; returning false leaves other IME actions to default
        // handling.
        binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else {
                false
            }
        }
        binding.clearButton.setOnClickListener { clearKeyword() }

        binding.hotTagList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.hotTagList.adapter = FilterChipAdapter(hotTags, false) { tag ->
            binding.keywordInput.setText(tag)
            doSearch()
        }

        binding.resultList.layoutManager = LinearLayoutManager(this)
        resultAdapter = CaseItemAdapter(emptyList()) { id -> openCase(id) }
        binding.resultList.adapter = resultAdapter

        binding.recommendList.layoutManager = LinearLayoutManager(this)
        recommendAdapter = CaseItemAdapter(emptyList()) { id -> openCase(id) }
        binding.recommendList.adapter = recommendAdapter

        collectFlow(viewModel.recommend) {
            recommendAdapter.submitItems(it)
            refreshRecommendState()
        }
        collectFlow(viewModel.recommendLoading) { refreshRecommendState() }

        collectFlow(viewModel.result) { state ->
            when (state) {
                UiState.Loading -> {
                    binding.resultState.visibility = View.VISIBLE
                    binding.resultState.text = "搜索中…"
                }
                is UiState.Error -> {
                    binding.resultState.visibility = View.VISIBLE
                    binding.resultState.text = state.message ?: "搜索失败"
                    // Empties the list so rows from an earlier search do not stay under the error
                    // message.
                    resultAdapter.submitItems(emptyList())
                }
                is UiState.Success -> {
                    resultAdapter.submitItems(state.data)
                    // The label text is always set but shown only when the successful list is
                    // empty.
                    binding.resultState.visibility =
                        if (state.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.resultState.text = "未找到相关案例"
                }
                UiState.Empty -> Unit // nothing to render
            }
        }
        // A change in searching runs the recommendation label logic again.
        collectFlow(viewModel.searching) { refreshRecommendState() }

        viewModel.loadRecommend()
    }

    private fun refreshRecommendState() {
        // During a search the label is left alone. Otherwise it shows only when the list is empty,
        // with loading text while recommendLoading is true and the no-recommendation text after
        // that.
        if (viewModel.searching.value) return
        binding.recommendState.visibility =
            if (viewModel.recommend.value.isEmpty()) View.VISIBLE else View.GONE
        binding.recommendState.text =
            if (viewModel.recommendLoading.value) "加载中…" else "暂无推荐"
    }

    private fun doSearch() {
        val keyword = binding.keywordInput.text.toString().trim()
        // Whitespace-only input trims to empty, shows a toast and never reaches the view model.
        if (keyword.isEmpty()) {
            showToast("请输入搜索关键词")
            return
        }
        binding.resultsSection.visibility = View.VISIBLE
        binding.recommendSection.visibility = View.GONE
        viewModel.search(keyword)
    }

    private fun clearKeyword() {
        binding.keywordInput.setText("")
        binding.resultsSection.visibility = View.GONE
        binding.recommendSection.visibility = View.VISIBLE
        // The empty keyword still goes through search, so the view model sees the cleared input
        // while the recommendation section is shown again.
        viewModel.search("")
    }

    private fun openCase(id: Long) {
        // The case id travels under CaseDetailActivity.EXTRA_ID for the detail screen to read.
        startActivity(Intent(this, CaseDetailActivity::class.java).putExtra(CaseDetailActivity.EXTRA_ID, id))
    }
}
