/*
 * Shows one law article chosen by an id passed in the intent, with previous/next buttons that
 * replace this screen with a new instance for the neighbouring id. Setup reads the id, finds its
 * neighbours in the ordered id list from ArticleNavHolder, and starts collecting the view model's
 * article state before asking it to load. A successful result fills the text and location rows; an
 * error shows the message inline and as a toast. An id of 0 means "none" for the current, previous
 * and next ids.
 */
package com.aldaro.rsshajal.ui.codes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.data.ArticleNavHolder
import com.aldaro.rsshajal.databinding.ActivityCodeArticleBinding
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 条文阅读页 Activity —— 展示法律条文原文、定位信息与上下条导航。
 * 通过 [ArticleNavHolder] 获取上下条条文 ID，
 * 使用 [LawViewModel.loadArticle] 加载条文详情。
 */
class CodeArticleActivity : BaseActivity<ActivityCodeArticleBinding>() {
    private val viewModel: LawViewModel by viewModels()

    /**
     * Stays 0 when the intent carries no id; prevId and nextId stay 0 when there is no neighbour.
     */
    private var currentId: Long = 0
    private var prevId: Long = 0
    private var nextId: Long = 0

    override val edgeToEdgeEnabled: Boolean = false

    override fun createBinding(inflater: LayoutInflater): ActivityCodeArticleBinding {
        return ActivityCodeArticleBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_codes), true)
        binding.codeHeader.setTitle("条文阅读")
        binding.codeHeader.setOnBackClickListener { finish() }

        currentId = intent.getLongExtra(EXTRA_ARTICLE_ID, 0)

        // 从 ArticleNavHolder 获取上下条导航 ID
        val ids = ArticleNavHolder.get()
        // Example: ids [10, 12, 15] with currentId 12 gives idx 1, prevId 10 and nextId 15. For
        // 10, getOrNull(-1) is null, so prevId stays 0. An id missing from the list leaves both at
        // 0.
        val idx = ids.indexOf(currentId)
        if (idx >= 0) {
            prevId = ids.getOrNull(idx - 1) ?: 0
            nextId = ids.getOrNull(idx + 1) ?: 0
        }
        // 灰显不可用的导航按钮
        binding.prevButton.alpha = if (prevId > 0) 1f else 0.4f
        // Dimmed buttons stay clickable; goArticle ignores their 0 id.
        binding.nextButton.alpha = if (nextId > 0) 1f else 0.4f
        binding.prevButton.setOnClickListener { goArticle(prevId) }
        binding.nextButton.setOnClickListener { goArticle(nextId) }

        // Registered before loadArticle below, so the collector is already in place when the load
        // starts.
        collectFlow(viewModel.article) { state ->
            when (state) {
                is UiState.Loading -> {
                    binding.articleState.visibility = View.VISIBLE
                    binding.articleState.text = "加载中…"
                }
                is UiState.Success -> {
                    binding.articleState.visibility = View.GONE
                    bindArticle(state.data)
                }
                is UiState.Error -> {
                    binding.articleState.visibility = View.VISIBLE
                    binding.articleState.text = state.message ?: "条文加载失败"
                    showToast(state.message)
                }
                // Empty leaves the views as they are.
                UiState.Empty -> Unit
            }
        }

        viewModel.loadArticle(currentId)
    }

    /** 使用 LawArticle 数据填充条文阅读页的原文/定位字段 */
    private fun bindArticle(article: LawArticle) {
        binding.articleLabel.text = article.name.orEmpty().ifBlank { "法律条文" }
        // With a blank article_no, the label is built from the numeric id, e.g. "第12条" for id 12.
        binding.articleNumber.text = article.article_no.orEmpty().ifBlank { "第${currentId}条" }

        // 条文原文：来自 content 字段
        binding.originalCard.visibility = View.VISIBLE
        binding.originalText.text = article.content.orEmpty().ifBlank { "条文原文数据待接口补充。" }

        // 定位信息：显示 part/subpart/chapter/section 层级
        binding.locationCard.visibility = View.VISIBLE
        // Each location row is hidden when its field is null or blank, and its value is cleared
        // either way.
        binding.partRow.visibility = if (article.part.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.partValue.text = article.part ?: ""
        binding.subpartRow.visibility = if (article.subpart.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.subpartValue.text = article.subpart ?: ""
        binding.chapterRow.visibility = if (article.chapter.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.chapterValue.text = article.chapter ?: ""
        binding.sectionRow.visibility = if (article.section.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.sectionValue.text = article.section ?: ""
    }

    /** 导航至目标条文（关闭当前 Activity 并启动新的） */
    private fun goArticle(id: Long) {
        // Guards against the 0 that marks a missing neighbour.
        if (id <= 0) return
        startActivity(
            Intent(this, CodeArticleActivity::class.java)
                .putExtra(EXTRA_ARTICLE_ID, id)
        )
        // Finishing means stepping through articles does not pile up screens, and back leaves the
        // reader rather than returning to the previous article.
        finish()
    }

    companion object {
        /**
         * Read with getLongExtra, which falls back to 0 when it is absent.
         */
        const val EXTRA_ARTICLE_ID = "article_id"
    }
}
