/*
 * Keeps two separate streams for the search screen: a recommended-case list, and search results as
 * a UiState that moves from Empty to Loading and then to Success or Error. loadRecommend uses its
 * own loading flag to stop overlapping requests, and it keeps the previous list if the repository
 * call fails. search cancels any job still running before it starts a new one, so a newer keyword
 * replaces the older request.
 */
package com.aldaro.rsshajal.ui.search

import androidx.lifecycle.viewModelScope
import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.repository.CaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** 搜索页 ViewModel：维护结果状态 + 推荐案例列表。 */
class SearchViewModel : BaseViewModel() {

    private val _result = MutableStateFlow<UiState<List<CaseSummary>>>(UiState.Empty)
    val result: StateFlow<UiState<List<CaseSummary>>> = _result.asStateFlow()

    /** 推荐案例(6 条)。 */
    private val _recommend = MutableStateFlow<List<CaseSummary>>(emptyList())
    val recommend: StateFlow<List<CaseSummary>> = _recommend.asStateFlow()
    private val _recommendLoading = MutableStateFlow(false)
    val recommendLoading: StateFlow<Boolean> = _recommendLoading.asStateFlow()

    fun loadRecommend() {
        // Returns while a load is in flight, so repeated calls never start parallel requests.
        if (_recommendLoading.value) return
        _recommendLoading.value = true
        viewModelScope.launch {
            // Failures are swallowed, so _recommend keeps its previous value (empty at first); the
            // flag below is reset in either case.
            runCatching { CaseRepository.recommend(6) }
                .onSuccess { _recommend.value = it }
            _recommendLoading.value = false
        }
    }

    /** 是否正在搜索。 */
    private val _searching = MutableStateFlow(false)
    val searching: StateFlow<Boolean> = _searching.asStateFlow()
    private var searchJob: Job? = null

    fun search(keyword: String) {
        // Blank or whitespace-only keywords leave result and searching unchanged.
        if (keyword.isBlank()) return
        // A newer search replaces the one still running.
        searchJob?.cancel()
        _searching.value = true
        // Loading replaces any earlier result before the request starts.
        _result.value = UiState.Loading
        searchJob = safeLaunch({ e ->
            _result.value = UiState.Error(e.toErrorMessage())
            _searching.value = false
        }) {
            // A null data field becomes an empty list, so Success can hold zero items; at most 20
            // are requested.
            val list = CaseRepository.search(keyword, pageSize = 20).data ?: emptyList()
            _result.value = UiState.Success(list)
            _searching.value = false
        }
    }
}
