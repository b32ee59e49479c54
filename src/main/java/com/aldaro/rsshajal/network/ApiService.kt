/*
 * Declares the Retrofit endpoints for auth, categories, cases and laws; no path starts with a
 * slash, so each resolves under the client's base URL. Most methods answer ApiResult directly,
 * which apiCall unwraps or turns into ApiException. Login instead answers the raw Response, so the
 * HTTP status and error body stay readable. A nullable @Query argument passed as null is left out
 * of the URL by Retrofit, which makes those filters optional.
 */
package com.aldaro.rsshajal.network

import com.aldaro.rsshajal.model.BindEmailRequest
import com.aldaro.rsshajal.model.CaseDetail
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Category
import com.aldaro.rsshajal.model.Law
import com.aldaro.rsshajal.model.LawArticle
import com.aldaro.rsshajal.model.LawPart
import com.aldaro.rsshajal.model.LoginData
import com.aldaro.rsshajal.model.LoginRequest
import com.aldaro.rsshajal.model.Page
import com.aldaro.rsshajal.model.SendCodeRequest
import com.aldaro.rsshajal.model.SystemConfig

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * NetworkManager.create builds instances of this interface over the shared OkHttp client, so calls
 * made through them pass its interceptors and 401 authenticator.
 */
interface ApiService {

    // ==================== 认证 ====================

    /**
     * 登录：返回原始 [Response]，失败时调用方可读取 [Response.errorBody] 提取服务端报错。
     */
    @POST("login")
    suspend fun login(@Body body: LoginRequest): Response<ApiResult<LoginData>>

    /**
     * Answers no data field; through apiCall, code 200 alone is a success.
     */
    @POST("send-code")
    suspend fun sendCode(@Body body: SendCodeRequest): ApiResult<Unit>

    /** 退出登录。 */
    @POST("logout")
    suspend fun logout(): ApiResult<Unit>

    /** 注销。 */
    @POST("signout")
    suspend fun signout(): ApiResult<Unit>

    /** 绑定邮箱。 */
    @POST("bind-email")
    suspend fun bindEmail(@Body body: BindEmailRequest): ApiResult<Unit>

    /** 用户端系统配置。 */
    @GET("sys-config")
    suspend fun sysConfig(): ApiResult<SystemConfig>

    /** 获取用户信息。 */
    @GET("user-info")
    suspend fun userInfo(): ApiResult<LoginData>

    // ==================== 公共数据 ====================

    @GET("categories")
    suspend fun categories(): ApiResult<List<Category>>

    // ==================== 案例 ====================

    /** 分页获取案例列表，可按分类、标签、关键字筛选。 */
    @GET("cases")
    suspend fun cases(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category_id") categoryId: Long?,
        @Query("tags") tags: String?,
        @Query("keyword") keyword: String?
    ): ApiResult<Page<CaseSummary>>

    /**
     * The id fills the path segment, so id 42 requests cases/42 under the base URL.
     */
    @GET("cases/{id}")
    suspend fun caseDetail(@Path("id") id: Long): ApiResult<CaseDetail>

    /**
     * A null keyword or categoryId is dropped from the URL, so a call with both null sends only
     * page and page_size.
     */
    @GET("cases/search")
    suspend fun searchCases(
        @Query("keyword") keyword: String?,
        @Query("category_id") categoryId: Long?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResult<Page<CaseSummary>>

    /**
     * Answers a plain list rather than a Page, sized by the size query instead of page_size.
     */
    @GET("cases/recommend")
    suspend fun recommendCases(
        @Query("size") size: Int,
        @Query("category_id") categoryId: Long?
    ): ApiResult<List<CaseSummary>>

    // ==================== 法律法规 ====================

    /** 分页获取法律法规文章列表；name 为必传查询参数（路径为 /laws/articles）。 */
    @GET("laws/articles")
    suspend fun lawArticles(
        @Query("name") name: String,
        @Query("part") part: String?,
        @Query("chapter") chapter: String?,
        @Query("section") section: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResult<Page<LawArticle>>

    /**
     * Unpaged and without parameters, unlike lawArticles and searchLaws.
     */
    @GET("laws")
    suspend fun laws(): ApiResult<List<Law>>

    /**
     * name is non-null here, so the name query is always sent.
     */
    @GET("laws/catalog")
    suspend fun lawCatalog(@Query("name") name: String): ApiResult<List<LawPart>>

    /**
     * Shares the laws/articles prefix with lawArticles; the id segment picks one article, e.g.
     * laws/articles/7.
     */
    @GET("laws/articles/{id}")
    suspend fun lawArticle(@Path("id") id: Long): ApiResult<LawArticle>

    /**
     * Unlike lawArticles, name is nullable here, so passing null omits the name query altogether.
     */
    @GET("laws/search")
    suspend fun searchLaws(
        @Query("keyword") keyword: String?,
        @Query("name") name: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResult<Page<LawArticle>>
}
