/*
 * Supplies the home screen with a category strip and a few recommended cases, each loaded
 * independently into its own StateFlow. The extension functions below turn backend categories and
 * case summaries into home display types. They pick a cover image by name keyword and condense
 * comma-separated tags into a one-line summary.
 */
package com.aldaro.rsshajal.ui.main

import androidx.lifecycle.viewModelScope
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseViewModel
import com.aldaro.rsshajal.data.HomeCase
import com.aldaro.rsshajal.data.HomeCategory
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category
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
            runCatching { SystemRepository.categories() }
                .onSuccess { categories ->
                    _categories.value = buildList {
                        add(HomeCategory("0", "典型案例", R.drawable.icon_home_hero_7))
                        // The fixed entry with id "0" always comes first, followed by at most
                        // seven backend categories. Nameless ones are dropped after take(7), so
                        // the strip holds up to eight items.
                        addAll(categories.take(7).mapNotNull { category -> category.toHomeCategory() })
                    }
                }
        }
    }

    fun loadRecommendCases() {
        // Ignores the call while a request is running; a failure keeps the previous case list and
        // only sets recommendFailed.
        if (_recommendLoading.value) return
        _recommendLoading.value = true
        _recommendFailed.value = false
        viewModelScope.launch {
            runCatching { CaseRepository.recommend(4) }
                .onSuccess { list -> _cases.value = list.map { it.toHomeCase() } }
                .onFailure { _recommendFailed.value = true }
            // Runs after both success and failure, because runCatching has already caught any
            // error.
            _recommendLoading.value = false
        }
    }
}

/** 将后端分类映射到首页展示的 HomeCategory，按名称关键字选择封面图。 */
fun Category.toHomeCategory(): HomeCategory? {
    val n = name ?: return null
    // The first matching keyword in this order wins; names matching none get the same image as the
    // 邻里 branch.
    val bg = when {
        n.contains("交通") -> R.drawable.icon_home_hero_1
        n.contains("工伤") -> R.drawable.icon_home_hero_2
        n.contains("医疗") -> R.drawable.icon_home_hero_3
        n.contains("故意") -> R.drawable.icon_home_hero_4
        n.contains("公共") -> R.drawable.icon_home_hero_5
        n.contains("产品") -> R.drawable.icon_home_hero_6
        n.contains("邻里") -> R.drawable.icon_home_hero_8
        else -> R.drawable.icon_home_hero_8
    }
    // A missing id becomes an empty string, whereas a missing name makes the function return null.
    return HomeCategory(id?.toString() ?: "", n, bg)
}

/** CaseSummary -> 首页 HomeCase。 */
fun CaseSummary.toHomeCase(): HomeCase {
    // Falls back from the category name to the first non-blank comma-separated tag, then to a
    // fixed label; separately, case_year 2021 becomes the year text "2021年".
    val cat = category?.name ?: tags?.split(",")?.firstOrNull { it.isNotBlank() } ?: "典型案例"
    return HomeCase(
        tag = cat,
        title = name ?: "",
        year = case_year?.let { "${it}年" } ?: "",
        summary = summarizeTags(tags ?: ""),
        id = id,
    )
}

/** 把逗号分隔的规则标签收成一行摘要（最多2个）。 */
private fun summarizeTags(tags: String): String {
    val parts = tags.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    // An empty or all-blank tag string yields a fixed default summary.
    if (parts.isEmpty()) return "权威专业案例参考"
    val head = parts.take(2).joinToString("、")
    // For example, "a, b, c" gives "a、b"; a joined result longer than 20 characters is cut to 20
    // plus an ellipsis.
    return if (head.length > 20) head.take(20) + "…" else head
}
