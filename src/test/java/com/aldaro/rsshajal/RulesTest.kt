/*
 * Tests the rules under the user jobs without going through screens. These cover mapping errors to
 * messages, apiCall unwrapping, tag and category mapping for lists and the home tab, parsing and
 * caching the one-to-one link, the law-article paging fallback, and CasesViewModel paging. Tests
 * that need data use the shared StubApiServer, and the rest call functions directly. Robolectric
 * supplies the main looper that settleUntil drives.
 */
package com.aldaro.rsshajal

import com.aldaro.rsshajal.adapter.CaseItemAdapter
import com.aldaro.rsshajal.base.UiState
import com.aldaro.rsshajal.data.OneToOneManager
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category
import com.aldaro.rsshajal.network.ApiException
import com.aldaro.rsshajal.network.ApiResult
import com.aldaro.rsshajal.network.apiCall
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.repository.LawRepository
import com.aldaro.rsshajal.stubs.StubApiServer
import com.aldaro.rsshajal.ui.main.CasesViewModel
import com.aldaro.rsshajal.ui.main.toHomeCase
import com.aldaro.rsshajal.ui.main.toHomeCategory
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun errorsBecomeChineseMessages() {
        assertEquals("案例不存在", ApiException(404, "案例不存在").toErrorMessage())
        // A server error with no message falls back to the generic 请求失败.
        assertEquals("请求失败", ApiException(500, null).toErrorMessage())
        assertEquals("网络连接超时，请稍后重试", SocketTimeoutException().toErrorMessage())
        assertEquals("网络连接失败，请检查网络设置", UnknownHostException().toErrorMessage())
        assertEquals("无法连接服务器，请稍后重试", ConnectException().toErrorMessage())
        // An HTTP error's message carries its status code, 503 here, and the empty body plays no
        // part.
        val http = HttpException(Response.error<Any>(503, "".toResponseBody()))
        assertEquals("服务器繁忙（503），请稍后重试", http.toErrorMessage())
        assertEquals("网络异常，请稍后重试", IOException("reset").toErrorMessage())
        // An exception of none of the kinds above gets the unknown-error text.
        assertEquals("未知错误，请稍后重试", IllegalStateException().toErrorMessage())
    }

    @Test
    fun apiCallUnwrapsDataAndFailsOnErrorCodeOrMissingData() = runBlocking {
        assertEquals("x", apiCall { ApiResult.success("x") })
        // For a typed result, success with null data throws ApiException instead of returning
        // null.
        val noData = runCatching { apiCall { ApiResult.success<String>(null) } }.exceptionOrNull()
        assertTrue(noData is ApiException)
        // A call that answers nothing (logout, bind-email) succeeds on the success code alone.
        assertEquals(Unit, apiCall { ApiResult.success<Unit>() })
        val failed = runCatching { apiCall { ApiResult.failure<String>(401, "请先登录") } }.exceptionOrNull() as ApiException
        assertEquals(401, failed.code)
        assertEquals("请先登录", failed.message)
    }

    @Test
    fun caseTagIsTheFirstShortOne() {
        // Pieces are trimmed and blank ones are skipped. A 15-character first piece is passed over
        // for a later, shorter one, and a 10-character first piece is kept. Only input made
        // entirely of blanks gives the empty string.
        assertEquals("short", CaseItemAdapter.pickCaseTag("a very long tag, short"))
        assertEquals("工伤", CaseItemAdapter.pickCaseTag(" , 工伤 ,出差"))
        assertEquals("abcdefghij", CaseItemAdapter.pickCaseTag("abcdefghij,klmnopqrstu"))
        assertEquals("", CaseItemAdapter.pickCaseTag(" , "))
    }

    @Test
    fun categoriesMapToHomeIconsByFirstKeyword() {
        // The icon follows the first keyword in the name, not the id: id 1 named 交通医疗混合 gets icon
        // 1, and id 9 named 其他 gets icon 8. A null id maps to "" and a null name to no category at
        // all.
        assertEquals(R.drawable.icon_home_hero_1, Category(1, "交通医疗混合").toHomeCategory()!!.asset)
        assertEquals(R.drawable.icon_home_hero_6, Category(6, "产品质量致害").toHomeCategory()!!.asset)
        assertEquals(R.drawable.icon_home_hero_8, Category(9, "其他").toHomeCategory()!!.asset)
        assertEquals("", Category(null, "其他").toHomeCategory()!!.id)
        assertNull(Category(3, null).toHomeCategory())
    }

    @Test
    fun caseSummariesMapToHomeCards() {
        // With a category present, its name becomes the tag and the year gets 年 added. The first
        // two tags joined with 、 form the summary.
        val withCategory = CaseSummary(7, 1, "交通事故,机动车,伤残赔偿", "某案", 2021, Category(1, "交通事故伤害")).toHomeCase()
        assertEquals("交通事故伤害", withCategory.tag)
        assertEquals("2021年", withCategory.year)
        assertEquals("交通事故、机动车", withCategory.summary)
        assertEquals(7L, withCategory.id)

        // Without a category, the first non-blank tag becomes the tag. The joined summary is cut
        // after 20 characters and ends in …, and a missing year gives "".
        val fromTag = CaseSummary(tags = " ,工伤认定标准与程序争议,劳动关系确认与赔偿计算").toHomeCase()
        assertEquals("工伤认定标准与程序争议", fromTag.tag)
        assertEquals("工伤认定标准与程序争议、劳动关系确认与赔…", fromTag.summary)
        assertEquals("", fromTag.year)
        // An empty summary falls back to fixed texts for both the tag and the summary.
        assertEquals("典型案例", CaseSummary().toHomeCase().tag)
        assertEquals("权威专业案例参考", CaseSummary().toHomeCase().summary)
    }

    @Test
    fun oneToOneLinkIsTakenFromMarkdownAndCached() = runBlocking {
        // extractUrl takes the target of a Markdown link, or trims a bare URL.
        assertEquals("https://a.example/x", OneToOneManager.extractUrl("[咨询](https://a.example/x) 其他"))
        assertEquals("https://b.example", OneToOneManager.extractUrl("  https://b.example "))

        val api = StubApiServer.startShared()
        assertEquals("https://consult.example/one-to-one.html", OneToOneManager.obtain())
        // A second obtain leaves lastRequestMillis unchanged, so the cached link was returned
        // without a new request. The 5 ms sleep ensures a new request would show up as a changed
        // time.
        val lastRequest = api.lastRequestMillis
        Thread.sleep(5)
        assertEquals("https://consult.example/one-to-one.html", OneToOneManager.obtain())
        assertEquals(lastRequest, api.lastRequestMillis)
    }

    @Test
    fun articlesFallBackToFilteringThePartWhenTheServerFindsNone() = runBlocking {
        StubApiServer.startShared()
        val law = "中华人民共和国民法典"
        // Chapters inside a subpart are not found by chapter alone on the server.
        val chapter = LawRepository.articlesFiltered(law, "第三编 合同", "第九章 买卖合同", null, 1, 3)
        assertEquals(4, chapter.data!!.size)
        assertEquals(4, chapter.total)
        assertEquals(2, chapter.last_page)
        // Adding a section narrows the same chapter to its two articles, in order.
        val section = LawRepository.articlesFiltered(law, "第三编 合同", "第九章 买卖合同", "第二节 标的物交付", 1, 20)
        assertEquals(listOf("第六百零三条", "第六百零四条"), section.data!!.map { it.article_no })

        // Page 2 of this 24-article chapter, at 20 per page, holds the last 4 articles.
        val secondPage = LawRepository.articlesFiltered(law, "第七编 侵权责任", "第一章 一般规定", null, 2, 20)
        assertEquals(4, secondPage.data!!.size)
        assertEquals(2, secondPage.last_page)
        // An unknown part gives a total of 0 instead of an error.
        val none = LawRepository.articlesFiltered(law, "第九编 不存在", null, null, 1, 20)
        assertEquals(0, none.total)
    }

    @Test
    fun casesPageByTenUntilTheLastPageAndDropAPageOfAnEarlierCategory() {
        StubApiServer.startShared()
        val vm = CasesViewModel()
        fun shown() = (vm.uiState.value as? UiState.Success)?.data.orEmpty()

        // refresh loads page 1 with 10 cases, and each loadMore adds one more page. The third page
        // reaches the total of 28 and sets finished.
        vm.refresh()
        settleUntil { shown().size == 10 }
        vm.loadMore()
        settleUntil { shown().size == 20 }
        vm.loadMore()
        settleUntil { shown().size == 28 }
        assertTrue(vm.finished.value)
        // Once finished is set, loadMore starts nothing, so loadingMore stays false right after
        // the call.
        vm.loadMore()
        assertTrue(!vm.loadingMore.value)

        // Category 2 is chosen while the first page of all cases is still loading.
        vm.refresh()
        vm.selectCategory(2)
        settleUntil { shown().isNotEmpty() }
        // The sleep and the extra settle give the earlier all-cases answer time to arrive. It must
        // be dropped, leaving only category 2's four cases.
        Thread.sleep(300)
        settleUntil { true }
        assertEquals(listOf(2L, 2L, 2L, 2L), shown().map { it.category_id })
        assertEquals(4, vm.total.value)
    }
}
