/*
 * Exposes a paged case list, filtered by category, as observable state, along with the category
 * list used for filtering. refresh and selectCategory reset paging and request page 1, and
 * loadMore appends the next page. All three go through loadPage, which owns the isLoading flag. A
 * generation counter ties each request to the refresh that started it, so late results from an
 * earlier refresh cannot overwrite the current state.
 */
package com.aldaro.rsshajal.ui.main

import androidx.lifecycle.viewModelScope
import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.repository.CaseRepository
import com.aldaro.rsshajal.repository.SystemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasesViewModel : BaseViewModel() {
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    private val _uiState = MutableStateFlow<UiState<List<CaseSummary>>>(UiState.Loading)
    val uiState: StateFlow<UiState<List<CaseSummary>>> = _uiState.asStateFlow()

    private val _total = MutableStateFlow(0)
    val total: StateFlow<Int> = _total.asStateFlow()

    private val _finished = MutableStateFlow(false)
    val finished: StateFlow<Boolean> = _finished.asStateFlow()

    private val _loadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = _loadingMore.asStateFlow()

    private var categoryId: Long? = null
    private var page = 1
    private var isLoading = false
    /** Bumped by refresh(), so a page still loading for the previous category is dropped. */
    private var generation = 0
    /**
     * Holds every page loaded since the last refresh; uiState receives a copy, so later appends
     * don't change an already emitted list.
     */
    private val items = mutableListOf<CaseSummary>()

    fun loadCategories() {
        viewModelScope.launch {
            // A failed request is ignored and leaves the previous categories in place.
            runCatching { SystemRepository.categories() }
                .onSuccess { categories -> _categories.value = categories }
        }
    }

    fun refresh() {
        generation++
        isLoading = false
        _loadingMore.value = false
        page = 1
        items.clear()
        _finished.value = false
        _uiState.value = UiState.Loading
        loadPage()
    }

    fun selectCategory(id: Long?) {
        // Selecting the current category again, including null twice, does not reload.
        if (categoryId == id) return
        categoryId = id
        refresh()
    }

    fun loadMore() {
        if (isLoading || _loadingMore.value || _finished.value) return
        _loadingMore.value = true
        loadPage()
    }

    private fun loadPage() {
        if (isLoading) return
        isLoading = true
        val gen = generation
        safeLaunch(
            { error -> if (gen == generation) _uiState.value = UiState.Error(error.toErrorMessage()) },
            {
                if (gen == generation) {
                    isLoading = false
                    _loadingMore.value = false
                }
            }
        ) {
            val data = CaseRepository.cases(page, 10, categoryId)
            // A refresh during the request bumped generation, so this result belongs to a
            // discarded list.
            if (gen != generation) return@safeLaunch
            _total.value = data.total ?: 0
            items += data.data.orEmpty()
            _uiState.value = UiState.Success(items.toList())
            // The page number advances only when rows arrived. For example, with last_page 3,
            // loading page 3 moves page to 4, and 4 > 3 marks the list finished.
            if (!data.data.isNullOrEmpty()) page++
            _finished.value = page > (data.last_page ?: 1)
        }
    }
}
