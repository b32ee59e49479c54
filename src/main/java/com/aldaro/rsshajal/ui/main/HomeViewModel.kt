package com.aldaro.rsshajal.ui.main

import androidx.lifecycle.viewModelScope
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.data.HomeCase
import com.aldaro.rsshajal.data.HomeCategory
import com.aldaro.rsshajal.repository.CaseRepository
import com.aldaro.rsshajal.repository.SystemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    private val _categories = MutableStateFlow<List<HomeCategory>>(emptyList())
    val categories: StateFlow<List<HomeCategory>> = _categories.asStateFlow()

    private val _cases = MutableStateFlow<List<HomeCase>>(emptyList())
    val cases: StateFlow<List<HomeCase>> = _cases.asStateFlow()

    private val _recommendLoading = MutableStateFlow(false)
    val recommendLoading: StateFlow<Boolean> = _recommendLoading.asStateFlow()

    private val _recommendFailed = MutableStateFlow(false)
    val recommendFailed: StateFlow<Boolean> = _recommendFailed.asStateFlow()

    fun loadCategories() {
        viewModelScope.launch {
            // A failed fetch is ignored and the current list is kept.
            runCatching { SystemRepository.categories() }
                .onSuccess { categories ->
                    _categories.value = buildList {
                        add(HomeCategory("0", "典型案例", R.drawable.icon_home_hero_7))
                        // Adds at most seven fetched categories after the fixed entry. take runs
                        // first, so a category that maps to null is dropped, not replaced.
                        addAll(categories.take(7).mapNotNull { category -> category.toHomeCategory() })
                    }
                }
        }
    }

    fun loadRecommendCases() {
        // One request at a time; the flag is cleared after either outcome.
        if (_recommendLoading.value) return
        _recommendLoading.value = true
        _recommendFailed.value = false
        viewModelScope.launch {
            // On failure the previous cases stay shown; only the failed flag is raised.
            runCatching { CaseRepository.recommend(4) }
                .onSuccess { list -> _cases.value = list.map { it.toHomeCase() } }
                .onFailure { _recommendFailed.value = true }
            _recommendLoading.value = false
        }
    }
}
