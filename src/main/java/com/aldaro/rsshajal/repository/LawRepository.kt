/*
 * Fetches law lists, per-law catalogs, articles and keyword search results as suspend calls, each
 * forwarding to an ApiService created from NetworkManager.retrofit and wrapped in apiCall.
 * articlesFiltered builds on articles: if the backend's first page under a chapter or section
 * filter is empty, it requests up to 500 articles of the part with no chapter or section and
 * filters them locally into a single Page.
 */
package com.aldaro.rsshajal.repository

import com.aldaro.rsshajal.model.Law
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.model.LawPart
import com.aldaro.rsshajal.model.Page
import com.aldaro.rsshajal.network.ApiService
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.network.apiCall

/** 法律法规数据源 */
object LawRepository {

    private val apiService: ApiService = NetworkManager.retrofit.create(ApiService::class.java)

    suspend fun laws(): List<Law> = apiCall { apiService.laws() }

    suspend fun catalog(name: String): List<LawPart> = apiCall { apiService.lawCatalog(name) }

    suspend fun articles(
        name: String,
        part: String? = null,
        chapter: String? = null,
        section: String? = null,
        page: Int = 1,
        pageSize: Int = 20,
    ): Page<LawArticle> = apiCall { apiService.lawArticles(name, part, chapter, section, page, pageSize) }

    /**
     * 获取文章，必要时在前端二次筛选
     * 先带全部条件请求后端；若第一页无结果且有 chapter/section 条件，
     * 则按 part 拉取全量后根据 chapter/section 在前端过滤
     */
    suspend fun articlesFiltered(
        name: String,
        part: String?,
        chapter: String?,
        section: String?,
        page: Int,
        pageSize: Int,
    ): Page<LawArticle> {
        // 先直接请求后端
        val result = articles(name, part, chapter, section, page, pageSize)
        // Only page 1 can fall back; a non-empty result or any later page is returned unchanged,
        // and null data counts as empty.
        if ((result.data ?: emptyList()).isNotEmpty() || page != 1) return result

        // 如果没有结果且需要 chapter/section 筛选，尝试前端过滤
        if (chapter.isNullOrBlank() && section.isNullOrBlank()) return result

        // 拉取该 part 下的全部文章（最多 500 条）后前端过滤
        val allResult = articles(name, part, null, null, 1, 500)
        // A null or blank chapter or section matches every article; for example, with a chapter
        // set and section null, only articles whose chapter equals it exactly are kept.
        val filtered = (allResult.data ?: emptyList()).filter { art ->
            (chapter.isNullOrBlank() || art.chapter == chapter) &&
            (section.isNullOrBlank() || art.section == section)
        }
        // The whole filtered list goes in as page 1; the fourth argument is the match count
        // divided by pageSize, rounded up and at least 1, so 45 matches at 20 give (45+19)/20 = 3
        // and 0 matches give 1.
        return Page(
            1, filtered, pageSize,
            maxOf(1, (filtered.size + pageSize - 1) / pageSize),
            filtered.size,
        )
    }

    suspend fun article(id: Long): LawArticle = apiCall { apiService.lawArticle(id) }

    suspend fun searchLaws(
        keyword: String,
        name: String?,
        page: Int = 1,
        pageSize: Int = 50,
    ): Page<LawArticle> = apiCall { apiService.searchLaws(keyword, name, page, pageSize) }
}
