/*
 * Wraps the send-code and login endpoints and turns failures into exceptions: HTTP errors and an
 * empty body become IOException, and a non-success result in the body becomes ApiException. login
 * also stores the bearer token from the response header through TokenManager.
 */
package com.aldaro.rsshajal.repository

import com.aldaro.rsshajal.model.LoginData
import com.aldaro.rsshajal.model.LoginRequest
import com.aldaro.rsshajal.model.SendCodeRequest
import com.aldaro.rsshajal.network.ApiException
import com.aldaro.rsshajal.network.ApiService
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.network.TokenManager
import java.io.IOException

object AuthRepository {

    /**
     * The service is created when the object first initializes, so NetworkManager.retrofit must be
     * ready before any call.
     */
    private val apiService = NetworkManager.retrofit.create(ApiService::class.java)

    suspend fun sendCode(phone: String, type: Int = 2) {
        val result = apiService.sendCode(SendCodeRequest(phone = phone, type = type))
        if (!result.isSuccess) throw ApiException(result.code, result.message)
    }

    /**
     * 登录：返回 [LoginData]，同时从响应头 `Authorization: Bearer ...` 提取 token 并持久化。
     */
    suspend fun login(phone: String, code: String): LoginData {
        val req = LoginRequest(phone = phone, code = code)
        val response = apiService.login(req)
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code()}")
        }
        val body = response.body() ?: throw IOException("响应为空")
        if (!body.isSuccess) {
            throw ApiException(body.code, body.message)
        }
        // 从响应头提取 token 并持久化
        val authHeader = response.headers()["Authorization"]
        if (authHeader != null) {
            // "Bearer abc " yields abc; "Bearer " yields null and nothing is saved. The prefix
            // match is case-sensitive, so a header without that exact prefix is saved whole.
            val token = authHeader.removePrefix("Bearer ").trim().takeIf { it.isNotEmpty() }
            if (token != null) {
                TokenManager.saveToken(NetworkManager.appContext, token)
            }
        }
        // The token is saved before this call, so it stays stored even if requireData throws.
        return body.requireData()
    }
}
