/*
 * Exposes case list, recommendation, search and detail queries. Each passes one call on its own
 * ApiService instance to apiCall and returns what apiCall yields.
 */
package com.aldaro.rsshajal.repository

import com.aldaro.rsshajal.model.CaseDetail
import com.aldaro.rsshajal.model.CaseSummary
import com.aldaro.rsshajal.model.Page
import com.aldaro.rsshajal.network.ApiService
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.network.apiCall

object CaseRepository {
    private val apiService = NetworkManager.retrofit.create(ApiService::class.java)

    /**
     * The fourth argument to cases and the second argument to recommendCases are always null here.
     */
    suspend fun cases(page: Int = 1, pageSize: Int = 10, categoryId: Long? = null, keyword: String? = null): Page<CaseSummary> =
        apiCall { apiService.cases(page, pageSize, categoryId, null, keyword) }

    suspend fun recommend(size: Int = 6): List<CaseSummary> =
        apiCall { apiService.recommendCases(size, null) }

    /**
     * Unlike cases, keyword comes first, in the same order as searchCases.
     */
    suspend fun search(keyword: String, categoryId: Long? = null, page: Int = 1, pageSize: Int = 10): Page<CaseSummary> =
        apiCall { apiService.searchCases(keyword, categoryId, page, pageSize) }

    suspend fun detail(id: Long): CaseDetail =
        apiCall { apiService.caseDetail(id) }
}
