/*
 * OkHttp calls authenticate on a 401 challenge. Returning null on every path means no retry
 * request is built, so the 401 response goes back to the caller.
 */
package com.aldaro.rsshajal.network.interceptor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * 收到 HTTP 401 时触发的 Authenticator
 *
 * 不做重试，始终返回 null，由调用方处理 401。
 */
class TokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code != 401) return null

        if (response.request.header("Authorization") == null) return null

        return null
    }
}
