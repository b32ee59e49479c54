/*
 * Runs the app under Robolectric on a fixed screen size and drives it through user jobs, one test
 * per job. Most tests start with launchApp, which seeds Prefs and launches from the launcher
 * against the shared StubApiServer. They then tap, scroll, type and go back through a Device, and
 * check the current activity, view texts and list counts. A few tests build activities directly
 * with Robolectric controllers to reach lifecycle cases, and the last one calls repositories with
 * no UI. The expected counts and texts are tied to the data StubApiServer serves, so changing that
 * data means changing these numbers.
 */
package com.aldaro.rsshajal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.aldaro.rsshajal.network.ApiService
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.network.TokenManager
import com.aldaro.rsshajal.network.toErrorMessage
import com.aldaro.rsshajal.data.OneToOneManager
import com.aldaro.rsshajal.repository.AuthRepository
import com.aldaro.rsshajal.stubs.Device
import com.aldaro.rsshajal.stubs.StubApiServer
import com.aldaro.rsshajal.ui.cases.CaseDetailActivity
import com.aldaro.rsshajal.ui.codes.CodeArticleActivity
import com.aldaro.rsshajal.ui.codes.CodeChaptersActivity
import com.aldaro.rsshajal.ui.codes.CodesActivity
import com.aldaro.rsshajal.ui.consultation.ConsultationActivity
import com.aldaro.rsshajal.ui.guide.GuideIdentityActivity
import com.aldaro.rsshajal.ui.guide.GuideInjuryActivity
import com.aldaro.rsshajal.ui.main.CasesFragment
import com.aldaro.rsshajal.ui.main.HomeFragment
import com.aldaro.rsshajal.ui.main.MainActivity
import com.aldaro.rsshajal.ui.process.ProcessDetailActivity
import com.aldaro.rsshajal.ui.search.SearchActivity
import com.aldaro.rsshajal.ui.splash.SplashActivity
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.Prefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** One test per job in the notes, each from the screen where the job starts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JobsTest {

    @Test
    fun job1_firstRunAsksConsentAndItsLinksOpenPages() {
        // With both flags left unset, the splash shows the consent prompt, whose agreeButton the
        // screen text check finds.
        val device = launchApp(privacyAgreed = false, onboarded = false)
        assertTrue(device.current is SplashActivity)
        assertTrue(device.screen().contains("agreeButton"))

        device.tap("privacyLink")
        assertTrue(device.current is WebViewActivity)
        assertEquals("https://app.example/privacy-policy.html", shadowOf(device.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back returns from the policy page to the splash, where the consent prompt is still up,
        // so agreeButton can still be tapped.
        device.back()
        device.tap("agreeButton")

        // When onboarding is not done, agreeing leads straight to the identity step of the guide,
        // and the consent flag is written to Prefs.
        assertTrue(device.current is GuideIdentityActivity)
        assertTrue(Prefs.getBoolean(RuntimeEnvironment.getApplication(), Prefs.KEY_PRIVACY_AGREED))
    }

    @Test
    fun job1_disagreeClosesTheApp() {
        val device = launchApp(privacyAgreed = false, onboarded = false)
        device.tap("disagreeButton")
        // A null current activity means no screen is left. The flag stays unset because only
        // agreeing writes it.
        assertNull(device.current)
        assertFalse(Prefs.getBoolean(RuntimeEnvironment.getApplication(), Prefs.KEY_PRIVACY_AGREED))
    }

    @Test
    fun job1_agreeKeepsFetchingTheOneToOneLinkAfterTheSplashCloses() {
        StubApiServer.startShared()
        // The link is cached for the whole JVM; this test starts without it.
        val cachedUrl = OneToOneManager::class.java.getDeclaredField("cachedUrl").apply { isAccessible = true }
        // cachedUrl is static (it is set with a null receiver), so clearing it here also affects
        // any later test in the same JVM.
        cachedUrl.set(null, null)
        // setup() runs create, start and resume. Idling 1600 ms of main-looper time lets the
        // splash's delayed step run, so the consent dialog exists for getLatestDialog.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreeButton).performClick()
        // The splash finished on agree; the system destroys it before the link arrives.
        controller.pause().stop().destroy()
        // This passes only if the fetch started on agree still fills cachedUrl after the activity
        // is destroyed, so the request must not be tied to the splash's lifecycle. Otherwise
        // settleUntil fails after 5 s.
        settleUntil { cachedUrl.get(null) == "https://consult.example/one-to-one.html" }
    }

    @Test
    fun job1_backOutOfTheSplashOpensNothingLater() {
        val app = RuntimeEnvironment.getApplication()
        Prefs.putBoolean(app, Prefs.KEY_PRIVACY_AGREED, true)
        Prefs.putBoolean(app, Prefs.KEY_ONBOARDING, true)
        val device = Device(StubApiServer.startShared())
        // Back is pressed before the 1600 ms wait. Anything the splash scheduled must not run
        // afterwards, or current would be a new activity instead of null.
        device.launch()
        device.back()
        device.waitMillis(1600)
        assertNull(device.current)
    }

    @Test
    fun job2_guideTakesIdentityThenInjuryType() {
        val device = launchApp(onboarded = false)
        device.tap("nextButton")
        assertTrue("next with nothing picked does nothing", device.current is GuideIdentityActivity)

        // Identity option 2 is the one stored as "defendant", and injury option 3 the one stored
        // as "医疗事故伤害", as the Prefs checks below show.
        device.tap("optionRoot", 2)
        device.tap("nextButton")
        assertTrue(device.current is GuideInjuryActivity)
        assertEquals(7, device.itemCount(R.id.optionList))
        device.tap("optionRoot", 3)
        device.tap("nextButton")

        assertTrue(device.current is MainActivity)
        val app = RuntimeEnvironment.getApplication()
        assertEquals("defendant", Prefs.getString(app, Prefs.KEY_GUIDE_IDENTITY))
        assertEquals("医疗事故伤害", Prefs.getString(app, Prefs.KEY_GUIDE_INJURY))
    }

    @Test
    fun job3_homeShowsCategoriesCasesAndStepsAndOpensACase() {
        val device = launchApp()
        // The home tab lists 8 categories, 4 case cards and 5 process steps, and recommendState
        // stays hidden.
        assertEquals(8, device.itemCount(R.id.categoryList))
        assertEquals(4, device.itemCount(R.id.caseCardList))
        assertEquals(5, device.itemCount(R.id.processStepList))
        assertFalse(device.shown(R.id.recommendState))

        device.tap("caseCardRoot", 1)
        assertTrue(device.current is CaseDetailActivity)
        device.back()
        // studyButton on the home tab opens the law library.
        device.tap("studyButton")
        assertTrue(device.current is CodesActivity)
    }

    @Test
    fun job3_recreatedMainKeepsOneFragmentPerTab() {
        StubApiServer.startShared()
        // Built directly instead of through launchApp, so the splash and its Prefs seeding are
        // skipped. MainActivity still talks to the shared StubApiServer started just above.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun nav() = controller.get().findViewById<BottomNavigationView>(R.id.bottomNav)
        fun visible() = controller.get().supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        nav().selectedItemId = R.id.nav_cases
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity, and the FragmentManager restores its
        // fragments. MainActivity must therefore reuse the restored ones instead of adding new
        // ones for each tab.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CasesFragment::class.java), visible())
        nav().selectedItemId = R.id.nav_home
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomeFragment::class.java), visible())
        // Exactly two fragments after visiting cases and home across a recreate shows that neither
        // tab got a duplicate.
        assertEquals(2, controller.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun job4_casesTabPagesByTenAndFiltersByChip() {
        val device = launchApp()
        device.tap("nav_cases")
        // There are 28 cases in all, shown in pages of 10. One scroll to the end loads page 2,
        // bringing the list to 20.
        assertEquals("共28个案例", device.text(R.id.count))
        assertEquals(10, device.itemCount(R.id.caseList))

        device.scroll("caseList")
        assertEquals(20, device.itemCount(R.id.caseList))

        // The chip narrows the list to 4 cases. These fit on one page, so the footer already reads
        // that there are no more.
        device.tapText("工伤事故伤害")
        assertEquals("共4个案例", device.text(R.id.count))
        assertEquals("没有更多了", device.text(R.id.listState))
        device.tap("searchBox")
        assertTrue(device.current is SearchActivity)
    }

    @Test
    fun job5_caseDetailShowsHeroAndSections() {
        val device = launchApp()
        device.tap("nav_cases")
        device.tap("caseRoot", 1)
        assertTrue(device.current is CaseDetailActivity)
        assertTrue(device.text(R.id.detailTitle).contains("机动车交通事故责任纠纷案"))
        assertEquals("交通事故伤害", device.text(R.id.tagCategory))
        assertEquals(5, device.itemCount(R.id.sections))
    }

    @Test
    fun job5_failedLoadToastsAndCloses() {
        StubApiServer.startShared()
        // Case id 999 is not on the server. The activity must toast the server's message and
        // finish itself, and settleUntil waits for the finish.
        val controller = Robolectric.buildActivity(
            CaseDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CaseDetailActivity::class.java).putExtra("case_id", 999L)
        ).setup()
        settleUntil { controller.get().isFinishing }
        assertEquals("案例不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job6_searchByKeywordWithEmptyCheckAndClear() {
        val device = launchApp()
        device.tap("nav_cases")
        device.tap("searchBox")
        // Before any search, the recommend list holds 6 entries.
        assertEquals(6, device.itemCount(R.id.recommendList))

        // Searching with an empty box shows a prompt toast instead of results.
        device.search("keywordInput")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        device.type("keywordInput", "机动车")
        device.search("keywordInput")
        assertEquals(3, device.itemCount(R.id.resultList))

        // Tapping 误诊 cuts the 3 results for 机动车 down to 1.
        device.tapText("误诊")
        assertEquals(1, device.itemCount(R.id.resultList))
        // Clearing switches the page back from results to the recommend view.
        device.tap("clearButton")
        assertTrue(device.shown(R.id.recommendSection))
        assertFalse(device.shown(R.id.resultsSection))
    }

    @Test
    fun job7_processTabStepsThroughStages() {
        val device = launchApp()
        device.tap("nav_process")
        assertEquals("第一阶段", device.text(R.id.phase))
        // prevButton is hidden on the first stage.
        assertFalse(device.shown(R.id.prevButton))

        device.tap("nextButton")
        assertEquals("第二阶段", device.text(R.id.phase))
        assertEquals(2, device.itemCount(R.id.actionList))
        // step4 reaches the last stage, where nextButton reads 完成流程. prevButton from there lands
        // on 第四阶段.
        device.tap("step4")
        assertEquals("完成流程", device.text(R.id.nextButton))
        device.tap("prevButton")
        assertEquals("第四阶段", device.text(R.id.phase))

        // Action 3 of the fourth stage opens its detail page, which is titled as step 10.
        device.tap("actionRoot", 3)
        assertTrue(device.current is ProcessDetailActivity)
        assertEquals("第10步 · 一审判决与上诉", device.text(R.id.titleText))
    }

    @Test
    fun job8_processDetailFollowsTheStoredIdentityAndRoleTabs() {
        // Only the stored identity "defendant" decides the starting role here, since no tab is
        // tapped. The detail opens with tabComplainant selected and shows its text.
        val device = launchApp(identity = "defendant")
        device.tap("nav_process")
        device.tap("nextButton")
        device.tap("actionRoot", 1)
        assertTrue(device.activity.findViewById<View>(R.id.tabComplainant).isSelected)
        assertTrue(device.screen().contains("诚恳协商、合理赔偿"))
        assertEquals(5, device.itemCount(R.id.contentCards))

        // Switching to tabFamily replaces the text with the family role's content.
        device.tap("tabFamily")
        assertTrue(device.screen().contains("家属代为协商时"))
        // The scroll to the end of contentCards comes before the ctaButton tap. The button opens
        // the one-to-one consultation link in WebViewActivity.
        device.scroll("contentCards")
        device.tap("ctaButton")
        assertTrue(device.current is WebViewActivity)
        assertEquals("https://consult.example/one-to-one.html", shadowOf(device.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun job9_lawLibraryFromCatalogToArticle() {
        val device = launchApp()
        device.tap("studyButton")
        assertEquals("中华人民共和国民法典", device.text(R.id.fullName))
        assertEquals("共 42 条", device.text(R.id.coverDate))

        device.tapText("第七编 侵权责任")
        device.tapText("第一章 一般规定")
        assertTrue(device.current is CodeChaptersActivity)
        // A chapter's articles load 20 per page. Two scrolls bring in the remaining 4, for 24 in
        // all, and the second scroll finds no further page.
        assertEquals(20, device.itemCount(R.id.articleList))
        repeat(2) { device.scroll("articleList") }
        assertEquals(24, device.itemCount(R.id.articleList))

        device.tap("articleRow", 1)
        assertTrue(device.current is CodeArticleActivity)
        val first = device.text(R.id.articleNumber)
        // nextButton moves to another article inside CodeArticleActivity. The article number
        // changes while the part stays 第七编 侵权责任.
        device.tap("nextButton")
        assertTrue(device.current is CodeArticleActivity)
        assertTrue(first != device.text(R.id.articleNumber))
        assertEquals("第七编 侵权责任", device.text(R.id.partValue))
    }

    @Test
    fun job9_searchInsideTheLaw() {
        val device = launchApp()
        device.tap("studyButton")
        device.type("keywordInput", "赔偿")
        device.search("keywordInput")
        // The keyword 赔偿 finds 6 articles. The heading carries the count, and the catalog is
        // hidden while results show.
        assertEquals("搜索结果（6）", device.text(R.id.searchHeading))
        assertEquals(6, device.itemCount(R.id.searchResultList))
        assertFalse(device.shown(R.id.catalogSection))
    }

    @Test
    fun job10_profileOpensAgreementAndCustomerService() {
        val device = launchApp()
        device.tap("nav_profile")
        device.tapText("联系客服")
        // Customer service leaves the app: the Device records exactly one outside ACTION_VIEW
        // intent instead of opening a page in the app.
        assertEquals(Intent.ACTION_VIEW, device.outsideIntents.single().action)

        device.tapText("用户协议")
        assertTrue(device.current is WebViewActivity)
        assertEquals("用户协议", device.text(R.id.barTitle))
    }

    @Test
    fun job11_webPageGoesBackThroughItsHistory() {
        val device = launchApp()
        device.tap("nav_profile")
        device.tapText("隐私协议")
        val webView = shadowOf(device.activity.findViewById<WebView>(R.id.webView))
        // A followed link, as the page itself would add it.
        webView.pushEntryToHistory("https://app.example/privacy-policy.html")
        webView.pushEntryToHistory("https://app.example/privacy-policy-2.html")

        // With two history entries the WebView can go back, so the first back calls goBack once
        // and the page stays. The second back has no history left and returns to MainActivity.
        device.back()
        assertTrue(device.current is WebViewActivity)
        assertEquals(1, webView.goBackInvocations)
        device.back()
        assertTrue(device.current is MainActivity)
    }

    @Test
    fun job12_consultationShowsContactsAndChecksTheForm() {
        val device = launchApp()
        device.tap("consultBanner")
        assertTrue(device.current is ConsultationActivity)
        assertEquals("咨询电话:400-000-0000", device.text(R.id.telText))
        assertTrue(device.shown(R.id.bannerLink))

        device.type("descriptionInput", "骑车被撞")
        // The counter shows characters typed against a 300 limit, and 骑车被撞 is 4 characters.
        assertEquals("4/300", device.text(R.id.counter))
        device.type("nameInput", "张三")
        // An 11-digit number starting with 12 is still rejected by the form's phone check.
        device.type("phoneInput", "12345678901")
        device.tap("submitButton")
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job13_loginKeepsTheHeaderTokenForLaterRequests() = runBlocking {
        StubApiServer.startShared()
        val phone = "13800001111"
        val printed = ByteArrayOutputStream()
        val out = System.out
        // The code is read from what is printed to System.out during sendCode, in the form
        // "<phone>: <six digits>". Output is captured in UTF-8 and always restored in finally.
        System.setOut(PrintStream(printed, true, "UTF-8"))
        try {
            AuthRepository.sendCode(phone)
        } finally {
            System.setOut(out)
        }
        val code = Regex("""$phone: (\d{6})""").find(printed.toString("UTF-8"))!!.groupValues[1]

        // A wrong code is any other six digits: 111111 if the real code is 000000, and 000000
        // otherwise. It must fail with the server's message and leave no token saved.
        val wrong = runCatching { AuthRepository.login(phone, if (code == "000000") "111111" else "000000") }
        assertEquals("验证码错误或已过期", wrong.exceptionOrNull()!!.toErrorMessage())
        assertNull(TokenManager.token)

        assertEquals(phone, AuthRepository.login(phone, code).phone)
        assertTrue(TokenManager.isLogin)
        // userInfo answers for this phone only if the token saved by login goes out with the very
        // next request.
        val me = NetworkManager.create<ApiService>().userInfo()
        assertEquals(phone, me.data?.phone)
    }
}
