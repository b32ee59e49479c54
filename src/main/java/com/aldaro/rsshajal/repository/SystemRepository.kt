/*
 * Fetches the system configuration and category list as suspend calls, both forwarding to an
 * ApiService created from NetworkManager.retrofit, with each request wrapped in apiCall.
 */
package com.aldaro.rsshajal.repository

import com.aldaro.rsshajal.model.Category
import com.aldaro.rsshajal.model.SystemConfig
import com.aldaro.rsshajal.network.ApiService
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.network.apiCall

/** 系统信息数据源 */
object SystemRepository {

    private val apiService: ApiService = NetworkManager.retrofit.create(ApiService::class.java)

    suspend fun sysConfig(): SystemConfig = apiCall { apiService.sysConfig() }

    suspend fun categories(): List<Category> = apiCall { apiService.categories() }
}
