package com.aldaro.rsshajal.stubs

import com.aldaro.rsshajal.model.CaseDetail
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category
import com.aldaro.rsshajal.model.Contact
import com.aldaro.rsshajal.model.Law
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.model.LawChapter
import com.aldaro.rsshajal.model.LawPart
import com.aldaro.rsshajal.model.LawSection
import com.aldaro.rsshajal.model.LawSubpart
import com.aldaro.rsshajal.model.LoginData
import com.aldaro.rsshajal.model.Page
import com.aldaro.rsshajal.model.SystemConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

/**
 * Stand-in for the app's API server (network/ApiService.kt), which cannot be reached here.
 * It serves the endpoints the app calls on a free loopback port, computing every answer from the
 * sample data in stubs/data/stub-api-data.json. Answers use the app's envelope
 * `{"code":200,"message":"ok","data":…}`; failures carry another code and a Chinese message.
 * Sign-in is a plain stand-in: send-code prints the code it makes, login checks it and answers
 * the token in the `Authorization` header.
 */
class StubApiServer private constructor(private val data: StubData) {

    private class StubData(
        val contact: Contact,
        val one_to_one: String,
        val categories: List<Category>,
        val cases: List<CaseDetail>,
        val articles: List<LawArticle>,
    )

    private class Reply(val body: Any?, val code: Int = 200, val message: String = "ok", val token: String? = null, val http: Int = 200)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val codes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val lastRequestAt = AtomicLong(0)

    /** Base URL for Retrofit, ending with a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/v1/"

    /** Wall-clock millis of the latest request, so a caller can tell when traffic has settled. */
    val lastRequestMillis: Long get() = lastRequestAt.get()

    init {
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-api").apply { isDaemon = true } }
        server.createContext("/api/v1/") { exchange -> handle(exchange) }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        lastRequestAt.set(System.currentTimeMillis())
        val path = exchange.requestURI.path.removePrefix("/api/v1/").trimEnd('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val reply = try {
            route(exchange.requestMethod, path, query, body, exchange.requestHeaders.getFirst("Authorization"))
        } catch (e: NumberFormatException) {
            Reply(null, 400, "参数格式错误")
        }
        val envelope = JsonObject().apply {
            addProperty("code", reply.code)
            addProperty("message", reply.message)
            if (reply.body != null) add("data", gson.toJsonTree(reply.body))
        }
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.token?.let { exchange.responseHeaders.add("Authorization", "Bearer $it") }
        exchange.sendResponseHeaders(reply.http, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, q: Map<String, String>, body: String, auth: String?): Reply {
        val page = q["page"]?.toInt() ?: 1
        val size = q["page_size"]?.toInt() ?: 10
        return when {
            method == "POST" && path == "send-code" -> sendCode(body)
            method == "POST" && path == "login" -> login(body)
            method != "GET" -> Reply(null, 404, "接口不存在", http = 404)
            path == "sys-config" -> Reply(SystemConfig(data.contact, data.one_to_one))
            path == "user-info" -> tokens[auth?.removePrefix("Bearer ")?.trim().orEmpty()]
                ?.let { Reply(LoginData(phone = it, name = "用户${it.takeLast(4)}", status = 1, is_login = 1)) }
                ?: Reply(null, 401, "请先登录")
            path == "categories" -> Reply(data.categories)
            path == "cases" -> Reply(paged(casesWhere(q["category_id"], q["keyword"]).filter { c ->
                q["tags"].isNullOrBlank() || q["tags"]!!.split(",").all { c.tags.orEmpty().contains(it.trim()) }
            }.map(::summary), page, size))
            path == "cases/search" -> Reply(paged(casesWhere(q["category_id"], q["keyword"]).map(::summary), page, size))
            path == "cases/recommend" -> Reply(casesWhere(q["category_id"], null)
                .sortedWith(compareByDescending<CaseDetail> { it.case_year }.thenByDescending { it.id })
                .take(q["size"]?.toInt() ?: 6).map(::summary))
            path.startsWith("cases/") -> data.cases.find { it.id == path.removePrefix("cases/").toLong() }
                ?.let { Reply(it.copy(category = categoryOf(it.category_id))) } ?: Reply(null, 404, "案例不存在")
            path == "laws" -> Reply(data.articles.groupBy { it.name }.map { (name, list) -> Law(name, list.size) })
            path == "laws/catalog" -> articlesOf(q["name"])?.let { Reply(catalog(it)) } ?: Reply(null, 404, "法律不存在")
            path == "laws/articles" -> articlesOf(q["name"])?.let { list ->
                Reply(paged(list.filter { a -> lawArticleMatches(a, q) }, page, size))
            } ?: Reply(null, 400, "请指定法律名称")
            path == "laws/search" -> {
                val keyword = q["keyword"].orEmpty()
                if (keyword.isBlank()) Reply(null, 400, "请输入搜索关键词")
                else Reply(paged(data.articles.filter { a ->
                    (q["name"].isNullOrBlank() || a.name == q["name"]) &&
                        (a.content.orEmpty().contains(keyword) || a.article_no.orEmpty().contains(keyword))
                }, page, size))
            }
            path.startsWith("laws/articles/") -> data.articles.find { it.id == path.removePrefix("laws/articles/").toLong() }
                ?.let { Reply(it) } ?: Reply(null, 404, "条文不存在")
            else -> Reply(null, 404, "接口不存在", http = 404)
        }
    }

    /**
     * part, chapter and section are exact filters; blank ones are ignored. Chapter names repeat
     * across a part's subparts, so a chapter filter only reaches articles of a subpart when the
     * request names that subpart too.
     */
    private fun lawArticleMatches(a: LawArticle, q: Map<String, String>): Boolean {
        fun same(key: String, value: String?) = q[key].isNullOrBlank() || q[key] == value
        val chapterOk = q["chapter"].isNullOrBlank() || (a.chapter == q["chapter"] && (a.subpart == null || a.subpart == q["subpart"]))
        return same("part", a.part) && chapterOk && same("section", a.section)
    }

    private fun sendCode(body: String): Reply {
        val phone = gson.fromJson(body, JsonObject::class.java)?.get("phone")?.asString.orEmpty()
        if (!Regex("""^1[3-9]\d{9}$""").matches(phone)) return Reply(null, 400, "手机号格式不正确")
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[phone] = code
        println("[stub-api] 验证码 $phone: $code")
        return Reply(null)
    }

    private fun login(body: String): Reply {
        val json = gson.fromJson(body, JsonObject::class.java)
        val phone = json?.get("phone")?.asString.orEmpty()
        val code = json?.get("code")?.asString.orEmpty()
        if (code.isEmpty() || codes[phone] != code) return Reply(null, 400, "验证码错误或已过期")
        codes.remove(phone)
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = phone
        return Reply(LoginData(id = phone.takeLast(6).toLong(), phone = phone, name = "用户${phone.takeLast(4)}", status = 1, is_login = 1), token = token)
    }

    private fun casesWhere(categoryId: String?, keyword: String?): List<CaseDetail> = data.cases.filter { c ->
        (categoryId.isNullOrBlank() || c.category_id == categoryId.toLong()) &&
            (keyword.isNullOrBlank() || listOf(c.name, c.tags, c.facts).any { it.orEmpty().contains(keyword.trim()) })
    }

    private fun categoryOf(id: Long?) = data.categories.find { it.id == id }

    private fun summary(c: CaseDetail) = CaseSummary(c.id, c.category_id, c.tags, c.name, c.case_year, categoryOf(c.category_id))

    private fun articlesOf(name: String?) =
        if (name.isNullOrBlank()) null else data.articles.filter { it.name == name }.takeIf { it.isNotEmpty() }

    /** Parts in order of first appearance; each holds subparts or chapters, counts from the articles. */
    private fun catalog(articles: List<LawArticle>): List<LawPart> =
        articles.groupBy { it.part }.map { (part, inPart) ->
            val bySubpart = inPart.groupBy { it.subpart }
            if (bySubpart.keys.any { it != null }) {
                LawPart(part, inPart.size, null, bySubpart.map { (sub, list) -> LawSubpart(sub, list.size, chapters(list)) })
            } else {
                LawPart(part, inPart.size, chapters(inPart), null)
            }
        }

    private fun chapters(articles: List<LawArticle>): List<LawChapter> =
        articles.groupBy { it.chapter }.map { (chapter, list) ->
            val sections = list.mapNotNull { it.section }.distinct().map { s -> LawSection(s, list.count { it.section == s }) }
            LawChapter(chapter, list.size, sections.ifEmpty { null })
        }

    private fun <T> paged(all: List<T>, page: Int, size: Int): Page<T> {
        val per = size.coerceAtLeast(1)
        val from = ((page.coerceAtLeast(1) - 1) * per).coerceAtMost(all.size)
        return Page(page, all.subList(from, (from + per).coerceAtMost(all.size)), per, maxOf(1, (all.size + per - 1) / per), all.size)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    companion object {
        /** The system property that NetworkManager reads for its base URL. */
        const val BASE_URL_PROPERTY = "rsshajal.api.base.url"

        @Volatile
        private var shared: StubApiServer? = null

        /**
         * Starts the server once per class loader and points the app's base-URL setting at it.
         * NetworkManager builds its Retrofit once, so one server serves the whole run.
         */
        @Synchronized
        fun startShared(): StubApiServer = shared ?: run {
            val stream = StubApiServer::class.java.getResourceAsStream("/stub-api-data.json")
                ?: error("stub-api-data.json is not on the class path")
            val data = stream.reader(Charsets.UTF_8).use { Gson().fromJson(it, StubData::class.java) }
            StubApiServer(data).also {
                shared = it
                System.setProperty(BASE_URL_PROPERTY, it.baseUrl)
            }
        }
    }
}
