package com.aldaro.rsshajal.ui.main

import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.data.HomeCase
import com.aldaro.rsshajal.data.HomeCategory
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category

/** 将后端分类映射到首页展示的 HomeCategory，按名称关键字选择封面图。 */
fun Category.toHomeCategory(): HomeCategory? {
    // A category without a name yields null instead of a HomeCategory.
    val n = name ?: return null
    // Keywords are checked in order, so the first match wins. A name matching none gets
    // icon_home_hero_8, the same image as 邻里.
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
    return HomeCategory(id?.toString() ?: "", n, bg)
}

/** CaseSummary -> 首页 HomeCase。 */
fun CaseSummary.toHomeCase(): HomeCase {
    // Falls back from the category name to the first non-blank tag, then to a fixed label.
    val cat = category?.name ?: tags?.split(",")?.firstOrNull { it.isNotBlank() } ?: "典型案例"
    return HomeCase(
        category = cat,
        caseNo = name ?: "",
        date = case_year?.let { "${it}年" } ?: "",
        tags = summarizeTags(tags ?: ""),
        submissionId = id,
    )
}

/** 把逗号分隔的规则标签收成一行摘要（最多2个）。 */
private fun summarizeTags(tags: String): String {
    val parts = tags.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    if (parts.isEmpty()) return "权威专业案例参考"
    val head = parts.take(2).joinToString("、")
    // Keeps two tags, e.g. "a、b". Anything over 20 characters is cut to 20 plus "…".
    return if (head.length > 20) head.take(20) + "…" else head
}
