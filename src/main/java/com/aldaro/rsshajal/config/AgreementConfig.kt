package com.aldaro.rsshajal.config

/**
 * Legal document URL configuration.
 */
object AgreementConfig {
    /** 服务协议 */
    const val USER_AGREEMENT_URL = "https://app.example/user-agreement.html"

    /** 授权协议 */
    const val PRIVACY_POLICY_URL = "https://app.example/privacy-policy.html"

    /** 客服入口 — 企业微信客服链接 */
    const val CUSTOMER_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
}
