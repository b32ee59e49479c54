/*
 * Holds law browsing and search state for the UI as read-only StateFlows, each backed by a private
 * MutableStateFlow. Each load method first sets its flow to Loading, then calls LawRepository
 * inside safeLaunch. On return it writes Success, and on failure the onError handler writes Error
 * with the mapped message. The browse flows are independent of each other, so the caller decides
 * the order: laws, then catalog, then articles, then a single article. Search keeps its running
 * Job so a newer call can cancel it, and it tracks the total count and a loading flag apart from
 * the results.
 */
package com.aldaro.rsshajal.ui.codes

import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.model.Law
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.model.LawPart
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.repository.LawRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 法律法规 ViewModel。
 *
 * 错误经 toErrorMessage() 映射后再写入 UiState.Error。
 *
 * 五层目录浏览：
 *   laws → loadCatalog(name)          → catalog: List<LawPart>（篇层）
 *        → loadArticles(name, part)   → articles: List<LawArticle>（编-章-节-条）
 *        → loadArticle(id)            → article: LawArticle（完整条文）
 *
 * 搜索流程：
 *   searchLaws(keyword, name) → searchResults: List<LawArticle>
 */
class LawViewModel : BaseViewModel() {

    // ===== 法律法规列表 =====
    private val _laws = MutableStateFlow<UiState<List<Law>>>(UiState.Loading)
    /**
     * Starts as Loading, so the UI shows loading until loadLaws delivers a result or an error.
     */
    val laws: StateFlow<UiState<List<Law>>> = _laws.asStateFlow()

    /** 某法律的目录（篇层）（五层目录模式） */
    private val _catalog = MutableStateFlow<UiState<List<LawPart>>>(UiState.Loading)
    val catalog: StateFlow<UiState<List<LawPart>>> = _catalog.asStateFlow()

    /** 条列表（编→章→节→条的展开叶节点）（五层目录模式） */
    private val _articles = MutableStateFlow<UiState<List<LawArticle>>>(UiState.Loading)
    val articles: StateFlow<UiState<List<LawArticle>>> = _articles.asStateFlow()

    /** 完整条文 */
    private val _article = MutableStateFlow<UiState<LawArticle>>(UiState.Loading)
    val article: StateFlow<UiState<LawArticle>> = _article.asStateFlow()

    /** 全文搜索结果 */
    private val _searchResults = MutableStateFlow<UiState<List<LawArticle>>>(UiState.Empty)
    /**
     * Starts as Empty rather than Loading, because nothing is requested until a non-blank keyword
     * arrives.
     */
    val searchResults: StateFlow<UiState<List<LawArticle>>> = _searchResults.asStateFlow()

    /**
     * Only written after a successful search. Clearing the keyword or a failed search leaves the
     * previous count in place.
     */
    private val _searchTotal = MutableStateFlow<Int>(0)
    val searchTotal: StateFlow<Int> = _searchTotal.asStateFlow()

    /**
     * Kept apart from searchResults, which is never set to Loading, so earlier results stay
     * visible while a new search runs.
     */
    private val _searchLoading = MutableStateFlow<Boolean>(false)
    val searchLoading: StateFlow<Boolean> = _searchLoading.asStateFlow()
    private var searchJob: Job? = null

    /** 加载全部法律法规 */
    fun loadLaws() {
        _laws.value = UiState.Loading
        safeLaunch(
            onError = { e -> _laws.value = UiState.Error(e.toErrorMessage()) }
        ) {
            val result = LawRepository.laws()
            _laws.value = UiState.Success(result)
        }
    }

    /** 加载某法律目录（篇层）（五层目录首层） */
    fun loadCatalog(name: String) {
        _catalog.value = UiState.Loading
        safeLaunch(
            onError = { e -> _catalog.value = UiState.Error(e.toErrorMessage()) }
        ) {
            val result = LawRepository.catalog(name)
            _catalog.value = UiState.Success(result)
        }
    }

    /**
     * 加载条列表（五层目录中的条层）。
     *
     * @param name 法律名称
     * @param part 篇名
     * @param subpart 分编（不传给 Repository）
     * @param chapter 章
     * @param section 节（可选）
     * @param page 页码（默认 1）
     * @param pageSize 每页条数（默认 20）
     */
    fun loadArticles(
        name: String?,
        part: String?,
        subpart: String?,
        chapter: String?,
        section: String? = null,
        page: Int = 1,
        pageSize: Int = 20
    ) {
        _articles.value = UiState.Loading
        safeLaunch(
            onError = { e -> _articles.value = UiState.Error(e.toErrorMessage()) }
        ) {
            // subpart is not forwarded, and a null name is sent as "". A null data field becomes
            // an empty Success rather than an error.
            val result = LawRepository.articlesFiltered(name.orEmpty(), part, chapter, section, page, pageSize)
            _articles.value = UiState.Success(result.data ?: emptyList())
        }
    }

    /** 加载单条完整条文 */
    fun loadArticle(id: Long) {
        _article.value = UiState.Loading
        safeLaunch(
            onError = { e -> _article.value = UiState.Error(e.toErrorMessage()) }
        ) {
            val article = LawRepository.article(id)
            _article.value = UiState.Success(article)
        }
    }

    /**
     * 全文搜索法律法规条文。
     * 关键词为空白时清空结果，不发起请求。
     */
    fun searchLaws(keyword: String, name: String?) {
        // A newer search or a cleared keyword replaces the one still running.
        searchJob?.cancel()
        // A keyword such as "  " counts as blank. The call above has already cancelled any running
        // search, so this resets the results to Empty without making a request.
        if (keyword.isBlank()) {
            _searchResults.value = UiState.Empty
            _searchLoading.value = false
            return
        }
        _searchLoading.value = true
        // Stored so that the next call's cancel reaches this request.
        searchJob = safeLaunch(
            onError = { e ->
                _searchResults.value = UiState.Error(e.toErrorMessage())
                _searchLoading.value = false
            }
        ) {
            // A null total is shown as 0 and null data as an empty list.
            val result = LawRepository.searchLaws(keyword, name, pageSize = 50)
            _searchTotal.value = result.total ?: 0
            _searchResults.value = UiState.Success(result.data ?: emptyList())
            _searchLoading.value = false
        }
    }
}
