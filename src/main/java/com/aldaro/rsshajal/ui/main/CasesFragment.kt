/*
 * Shows a paged list of cases with category chips, a total count and a footer status line.
 * Category names from the view model are mapped to ids in categoryIdMap, and the default chip maps
 * to null. Selecting a chip passes the mapped id to viewModel.selectCategory. Another screen can
 * request a category through Prefs; the request is read when the fragment resumes or is shown
 * again. If categories have not arrived yet, the request waits in pendingCategoryName until the
 * categories collector applies it. The footer is recomputed from uiState, loadingMore and finished
 * whenever any of them emits.
 */
package com.aldaro.rsshajal.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.CaseItemAdapter
import com.aldaro.rsshajal.adapter.FilterChipAdapter
import com.aldaro.rsshajal.base.BaseFragment
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.base.collectFlow
import com.aldaro.rsshajal.databinding.FragmentCasesBinding
import com.aldaro.rsshajal.ui.cases.CaseDetailActivity
import com.aldaro.rsshajal.ui.search.SearchActivity
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 案例列表:顶部搜索 → 分类切换 → 共N个案例 → 列表 → 底部加载更多
 */
class CasesFragment : BaseFragment<FragmentCasesBinding>() {

    private val viewModel: CasesViewModel by viewModels()
    private lateinit var caseAdapter: CaseItemAdapter
    private lateinit var filterAdapter: FilterChipAdapter
    /**
     * Insertion order follows the server list, with TYPICAL_CASES first and mapped to null. A size
     * of 0 or 1 means real categories have not been received yet.
     */
    private val categoryIdMap = LinkedHashMap<String, Long?>()
    private var pendingCategoryName: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCasesBinding =
        FragmentCasesBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume because the status bar belongs to the whole activity.
        StatusBarUtil.set(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white), true)
        applyPendingCategory()
    }

    /** MainActivity 以 hide/show 切换 tab，再次显示时不会走 onResume。 */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) applyPendingCategory()
    }

    /** 应用其他页面写入的待选分类(读取后即清除)。
     *  优先用分类名 case_category;否则在有 case_category_id 时用 case_category_name,
     *  为空则回到典型案例。分类列表尚未加载时先暂存,等列表回来再选中。 **/
    private fun applyPendingCategory() {
        val id = Prefs.getString(requireContext(), Prefs.KEY_CASE_CATEGORY_ID)
        val catName = Prefs.getString(requireContext(), Prefs.KEY_CASE_CATEGORY_NAME)
        val byName = Prefs.getString(requireContext(), Prefs.KEY_CASE_CATEGORY)
        if (id.isEmpty() && byName.isEmpty()) return

        // All three keys are removed before the request is applied or deferred, so each request is
        // handled only once.
        Prefs.remove(requireContext(), Prefs.KEY_CASE_CATEGORY_ID)
        Prefs.remove(requireContext(), Prefs.KEY_CASE_CATEGORY_NAME)
        Prefs.remove(requireContext(), Prefs.KEY_CASE_CATEGORY)

        // Example: byName is empty, case_category_id is "5" and case_category_name is "X", so the
        // target is "X". If both names are empty, the target falls back to TYPICAL_CASES.
        val target = if (byName.isNotEmpty()) byName else catName.ifEmpty { TYPICAL_CASES }
        if (categoryIdMap.size <= 1) pendingCategoryName = target
        else applyFilterByName(target)
    }

    private fun applyFilterByName(name: String?) {
        // Names missing from the map are ignored, and because the Prefs keys were already removed,
        // such a request is lost.
        if (name == null || !categoryIdMap.containsKey(name)) return
        filterAdapter.selected = name
        filterAdapter.notifyDataSetChanged()
        viewModel.selectCategory(categoryIdMap[name])
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.caseHero.showListMode()
        binding.searchBox.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        // 分类筛选
        binding.filterList.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // For the default chip the map lookup returns null, so selectCategory receives null.
        filterAdapter = FilterChipAdapter(listOf(TYPICAL_CASES), true) { name ->
            viewModel.selectCategory(categoryIdMap[name])
        }
        filterAdapter.selected = TYPICAL_CASES
        binding.filterList.adapter = filterAdapter

        // 列表 + 触底分页
        binding.caseList.layoutManager = LinearLayoutManager(requireContext())
        caseAdapter = CaseItemAdapter(emptyList()) { id -> openCase(id) }
        binding.caseList.adapter = caseAdapter
        binding.caseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val last = lm.findLastVisibleItemPosition()
                val total = rv.adapter?.itemCount ?: 0
                // Requests the next page when the last visible row is within two of the end. For
                // example, with 20 items loaded, seeing position 18 triggers loadMore. This runs
                // on every scroll callback.
                if (last >= total - 2) viewModel.loadMore()
            }
        })

        collectFlow(viewModel.categories) { list ->
            categoryIdMap.clear()
            val names = mutableListOf(TYPICAL_CASES)
            categoryIdMap[TYPICAL_CASES] = null
            list.forEach { c ->
                c.name?.let {
                    names.add(it)
                    categoryIdMap[it] = c.id
                }
            }
            filterAdapter.submitItems(names)
            // If the selected chip no longer exists, only the highlight returns to the default;
            // selectCategory is not called.
            if (names.contains(filterAdapter.selected).not()) {
                filterAdapter.selected = TYPICAL_CASES
            }
            pendingCategoryName?.let {
                // Cleared before applying so later category emissions do not re-apply the same
                // request.
                pendingCategoryName = null
                applyFilterByName(it)
            }
        }
        collectFlow(viewModel.uiState) { state ->
            when (state) {
                is UiState.Loading -> {
                    showLoading()
                    refreshListState()
                }
                is UiState.Error -> {
                    hideLoading()
                    showToast(state.message)
                    refreshListState()
                }
                is UiState.Success -> {
                    hideLoading()
                    caseAdapter.submitItems(state.data)
                    // The count uses whatever viewModel.total holds at the moment Success arrives.
                    binding.count.text = "共${viewModel.total.value}个案例"
                    refreshListState()
                }
                is UiState.Empty -> refreshListState()
            }
        }
        collectFlow(viewModel.loadingMore) { refreshListState() }
        collectFlow(viewModel.finished) { refreshListState() }

        // Both loads start after all collectors are registered.
        viewModel.loadCategories()
        viewModel.refresh()
    }

    /**
     * 底部列表状态:加载中 / 暂无匹配 / 加载更多 / 没有更多,无状态时隐藏。
     */
    private fun refreshListState() {
        // Only a non-empty Success counts as data, so Loading and Error states always take one of
        // the first two branches.
        val hasData = (viewModel.uiState.value as? UiState.Success)?.data?.isNotEmpty() == true
        // Branch order matters. For example, Success with 10 items, loadingMore false and finished
        // true shows "没有更多了". Error with no data shows "暂无匹配案例".
        val text: String? = when {
            viewModel.uiState.value is UiState.Loading && !hasData -> "加载中…"
            !hasData -> "暂无匹配案例"
            viewModel.loadingMore.value -> "加载更多…"
            viewModel.finished.value -> "没有更多了"
            else -> null
        }
        binding.listState.visibility = if (text == null) View.GONE else View.VISIBLE
        binding.listState.text = text ?: ""
    }

    /**
     * The case id reaches the detail screen as the EXTRA_ID extra.
     */
    private fun openCase(id: Long) {
        startActivity(
            Intent(requireContext(), CaseDetailActivity::class.java)
                .putExtra(CaseDetailActivity.EXTRA_ID, id)
        )
    }

    companion object {
        /**
         * Serves as both the default chip label and its key in categoryIdMap.
         */
        private const val TYPICAL_CASES = "典型案例"
    }
}
