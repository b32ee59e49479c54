/*
 * Shows two law codes as tabs, each with a browsable catalog and a keyword search over its
 * articles. Everything starts with loadLaws: the laws result narrows the list to two codes, then
 * switchLaw(0) picks the first tab. switchLaw sets activeLawName, clears any search and loads that
 * law's catalog. Searches and catalog taps use activeLawName, so it must be set before the user
 * can act on it. Each flow from the view model drives one part of the screen, and the search flow
 * decides from the typed text whether the search section or the catalog section is shown.
 */
package com.aldaro.rsshajal.ui.codes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.LawArticleAdapter
import com.aldaro.rsshajal.adapter.LawCatalogTreeAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.data.ArticleNavHolder
import com.aldaro.rsshajal.databinding.ActivityCodesBinding
import com.aldaro.rsshajal.model.Law
import com.aldaro.rsshajal.util.StatusBarUtil

class CodesActivity : BaseActivity<ActivityCodesBinding>() {

    override val edgeToEdgeEnabled = false

    private val viewModel: LawViewModel by viewModels()
    /**
     * After bindTabs it holds at most two laws: index 0 feeds the first tab and index 1 the
     * second.
     */
    private val laws = mutableListOf<Law>()
    /**
     * Stays empty until the first switchLaw; it is passed to catalog loading, search and the
     * chapters screen.
     */
    private var activeLawName: String = ""
    private lateinit var catalogAdapter: LawCatalogTreeAdapter
    private lateinit var searchAdapter: LawArticleAdapter

    override fun createBinding(inflater: LayoutInflater) = ActivityCodesBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_codes), true)
        binding.codeHeader.setTitle("法典简介")
        binding.codeHeader.setOnBackClickListener { finish() }

        binding.catalogList.layoutManager = LinearLayoutManager(this)
        // A catalog tap opens the chapters screen for the current law at the tapped part, chapter
        // and section.
        catalogAdapter = LawCatalogTreeAdapter { part, chapter, section ->
            startActivity(
                Intent(this, CodeChaptersActivity::class.java)
                    .putExtra(CodeChaptersActivity.EXTRA_NAME, activeLawName)
                    .putExtra(CodeChaptersActivity.EXTRA_PART, part)
                    .putExtra(CodeChaptersActivity.EXTRA_CHAPTER, chapter)
                    .putExtra(CodeChaptersActivity.EXTRA_SECTION, section)
            )
        }
        binding.catalogList.adapter = catalogAdapter

        binding.searchResultList.layoutManager = LinearLayoutManager(this)
        searchAdapter = LawArticleAdapter(emptyList()) { item ->
            ArticleNavHolder.clear()
            startActivity(Intent(this, CodeArticleActivity::class.java).putExtra(CodeArticleActivity.EXTRA_ARTICLE_ID, item.id ?: 0L))
        }
        binding.searchResultList.adapter = searchAdapter

        // Only the keyboard search action starts a search and consumes the event; other actions
        // fall through.
        binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(); true
            } else false
        }
        binding.searchClear.setOnClickListener { clearSearch() }
        binding.tabCivil.setOnClickListener { switchLaw(0) }
        binding.tabCriminal.setOnClickListener { switchLaw(1) }

        collectFlow(viewModel.laws) { state ->
            when (state) {
                UiState.Loading -> showLoading()
                is UiState.Success -> {
                    hideLoading()
                    // The list is replaced, not appended, so a repeated result leaves no
                    // duplicates before bindTabs trims it.
                    laws.clear()
                    laws.addAll(state.data)
                    bindTabs()
                    switchLaw(0)
                }
                is UiState.Error -> { hideLoading(); showToast(state.message) }
                UiState.Empty -> Unit
            }
        }

        collectFlow(viewModel.catalog) { state ->
            when (state) {
                UiState.Loading -> {
                    binding.catalogState.visibility = View.VISIBLE
                    binding.catalogState.text = "目录加载中…"
                }
                is UiState.Success -> {
                    binding.catalogState.visibility = View.GONE
                    // The catalog is handed over together with the law name it belongs to.
                    catalogAdapter.submitCatalogWithCache(activeLawName, state.data)
                }
                is UiState.Error -> {
                    binding.catalogState.visibility = View.VISIBLE
                    binding.catalogState.text = state.message ?: "目录加载失败"
                }
                UiState.Empty -> Unit
            }
        }

        collectFlow(viewModel.searchResults) { state ->
            val keyword = binding.keywordInput.text.toString().trim()
            val searching = keyword.isNotEmpty()
            binding.searchSection.visibility = if (searching) View.VISIBLE else View.GONE
            binding.catalogSection.visibility = if (searching) View.GONE else View.VISIBLE
            if (!searching) return@collectFlow

            when (state) {
                UiState.Loading -> {
                    binding.searchState.visibility = View.VISIBLE
                    binding.searchState.text = "搜索中…"
                }
                is UiState.Success -> {
                    binding.searchState.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                    binding.searchState.text = "未找到相关条文"
                    searchAdapter.submitItems(state.data)
                    // The count is read from searchTotal when the results arrive, not from the
                    // list size.
                    binding.searchHeading.text = "搜索结果（${viewModel.searchTotal.value}）"
                }
                is UiState.Error -> {
                    binding.searchState.visibility = View.VISIBLE
                    binding.searchState.text = state.message ?: "搜索失败"
                    searchAdapter.submitItems(emptyList())
                }
                UiState.Empty -> binding.searchState.visibility = View.GONE
            }
        }

        viewModel.loadLaws()
    }

    private fun bindTabs() {
        val civil = laws.find { it.name?.contains("民法") == true }
        val criminal = laws.find { it.name?.contains("刑法") == true }
        // Fall back to the first two laws when neither code is found by name
        val selected = if (civil == null && criminal == null) laws.take(2) else listOfNotNull(civil, criminal)
        laws.clear()
        laws.addAll(selected)
        binding.tabCivil.text = laws.getOrNull(0)?.name ?: "民法典"
        binding.tabCriminal.text = laws.getOrNull(1)?.name ?: "刑法典"
    }

    private fun switchLaw(index: Int) {
        // An index past the list is ignored. For example, with one law a tap on the second tab
        // does nothing.
        val law = laws.getOrNull(index) ?: return
        activeLawName = law.name.orEmpty()
        binding.tabCivil.setBackgroundResource(if (index == 0) R.drawable.bg_tab_active else 0)
        binding.tabCriminal.setBackgroundResource(if (index == 1) R.drawable.bg_tab_active else 0)
        binding.fullName.text = law.name.orEmpty()
        // The article count is shown only when it is above zero; otherwise the text is empty.
        binding.coverDate.text = if ((law.article_count ?: 0) > 0) "共 ${law.article_count} 条" else ""
        // The description follows the tab, except that a criminal code standing alone in the first
        // tab keeps its own.
        binding.coverCount.text = if (index == 0 && law.name?.contains("刑法") != true) "调整平等主体之间人身关系和财产关系的法律规范总称" else "规定犯罪与刑罚的法律规范总称"
        // The old law's search is cleared before its catalog is replaced, so no stale results stay
        // on screen.
        clearSearch()
        viewModel.loadCatalog(activeLawName)
    }

    private fun doSearch() {
        val k = binding.keywordInput.text.toString().trim()
        // The clear button shows only for a non-empty keyword, but an empty keyword is still sent
        // to searchLaws.
        binding.searchClear.visibility = if (k.isNotEmpty()) View.VISIBLE else View.GONE
        viewModel.searchLaws(k, activeLawName)
    }

    private fun clearSearch() {
        binding.keywordInput.setText("")
        binding.searchClear.visibility = View.GONE
        binding.searchSection.visibility = View.GONE
        binding.catalogSection.visibility = View.VISIBLE
        // Sending an empty keyword with no law resets the search results held in the view model.
        viewModel.searchLaws("", null)
    }
}
