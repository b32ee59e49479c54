/*
 * Shows a paged list of law articles for one part, chapter or section, under a breadcrumb header
 * built from intent extras. initView wires the adapter and scroll listener, subscribes to the view
 * model's article state, then calls reload for page 1. Each page of 20 is appended to a local
 * list, and loadMore asks for the next page when the user scrolls near the end. The finished and
 * loadingMore flags stop duplicate or further requests. Tapping an article stores all loaded ids
 * in ArticleNavHolder before opening CodeArticleActivity.
 */
package com.aldaro.rsshajal.ui.codes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.LawArticleAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.data.ArticleNavHolder
import com.aldaro.rsshajal.databinding.ActivityCodeChaptersBinding
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.util.StatusBarUtil

class CodeChaptersActivity : BaseActivity<ActivityCodeChaptersBinding>() {

    override val edgeToEdgeEnabled: Boolean = false

    private val viewModel: LawViewModel by viewModels()
    private lateinit var articleAdapter: LawArticleAdapter

    /**
     * These filters are passed unchanged to every loadArticles call, and each is an empty string
     * when its extra is absent.
     */
    private var lawName = ""
    private var part = ""
    private var chapter = ""
    private var section = ""

    /**
     * Holds every page received since the last reload, and the adapter gets a copy after each
     * success.
     */
    private val articles = mutableListOf<LawArticle>()
    private var page = 1
    private var loadingMore = false
    private var finished = false

    override fun createBinding(inflater: LayoutInflater) = ActivityCodeChaptersBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_codes), true)

        lawName = intent.getStringExtra(EXTRA_NAME).orEmpty()
        part = intent.getStringExtra(EXTRA_PART).orEmpty()
        chapter = intent.getStringExtra(EXTRA_CHAPTER).orEmpty()
        section = intent.getStringExtra(EXTRA_SECTION).orEmpty()

        // Any lawName containing 刑法 gets the criminal code title, and every other name falls back
        // to the civil code title.
        binding.codeHeader.setTitle(if (lawName.contains("刑法")) "刑法典" else "民法典")

        binding.codeHeader.setOnBackClickListener { finish() }

        // 面包屑导航
        binding.crumbLaw.text = if (lawName.contains("刑法")) "刑法典" else "民法典"
        binding.crumbPart.text = part
        binding.crumbChapter.text = chapter
        binding.crumbSection.text = section

        // The chapter crumb also shows when only a section is given, so its separator appears even
        // with an empty chapter text.
        val hasChapter = chapter.isNotEmpty() || section.isNotEmpty()
        binding.sep2.isVisible = hasChapter
        binding.crumbChapter.isVisible = hasChapter
        val hasDeeper = section.isNotEmpty()
        binding.sep3.isVisible = hasDeeper
        binding.crumbSection.isVisible = hasDeeper

        binding.crumbLaw.setOnClickListener { finish() }
        binding.crumbPart.setOnClickListener { finish() }

        binding.articleList.layoutManager = LinearLayoutManager(this)
        articleAdapter = LawArticleAdapter(emptyList()) { item ->
            ArticleNavHolder.set(articles.map { it.id ?: 0L })
            startActivity(Intent(this, CodeArticleActivity::class.java)
                .putExtra(CodeArticleActivity.EXTRA_ARTICLE_ID, item.id ?: 0L))
        }
        binding.articleList.adapter = articleAdapter

        binding.articleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val last = lm.findLastVisibleItemPosition()
                // With 20 items the threshold is 18, so the first page triggers when index 18
                // becomes visible. onScrolled fires often, so loadMore's guards must reject repeat
                // calls.
                val threshold = (recyclerView.adapter?.itemCount ?: 0) - 2
                if (last >= threshold) loadMore()
            }
        })

        binding.articleState.setOnClickListener { reload() }

        collectFlow(viewModel.articles) { state ->
            when (state) {
                UiState.Empty -> Unit
                UiState.Loading -> {
                    // Only the first page shows this loading text, since later pages already show
                    // the one set by loadMore.
                    if (articles.isEmpty()) showState("加载中…")
                }
                is UiState.Success -> {
                    articles.addAll(state.data)
                    articleAdapter.submitItems(articles.toList())
                    // Only an empty page ends paging, so a short last page still causes one more
                    // request.
                    if (state.data.isEmpty()) finished = true
                    if (articles.isEmpty()) showState("暂无条文数据")
                    else if (finished) showState("没有更多了") else hideState()
                }
                is UiState.Error -> {
                    if (articles.isEmpty()) {
                        showState("条文加载失败，点击重试")
                        binding.articleState.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
                    } else {
                        // Articles are already on screen, so the list is kept and the error is
                        // shown as a toast.
                        showToast(state.message)
                    }
                    // Stops any further loadMore, and only reload, reached by tapping the state
                    // text, clears the flag.
                    finished = true
                }
            }
        }

        reload()
    }

    private fun reload() {
        page = 1
        articles.clear()
        finished = false
        viewModel.loadArticles(lawName, part, null, chapter, section, 1, 20)
    }

    private fun loadMore() {
        // The empty check keeps scrolling from requesting page 2 before page 1 arrives.
        if (finished || loadingMore || articles.isEmpty()) return
        loadingMore = true
        page++
        showState("加载更多…")
        viewModel.loadArticles(lawName, part, null, chapter, section, page, 20)
    }

    private fun showState(msg: String) {
        binding.articleState.isVisible = true
        binding.articleState.text = msg
        binding.articleState.setTextColor(ContextCompat.getColor(this, R.color.text_blue_gray))
    }

    private fun hideState() {
        // Clearing the flag here is what lets the next scroll near the end request another page.
        loadingMore = false
        binding.articleState.isVisible = false
    }

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_PART = "part"
        const val EXTRA_CHAPTER = "chapter"
        const val EXTRA_SECTION = "section"
    }
}
