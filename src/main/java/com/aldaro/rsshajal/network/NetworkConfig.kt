package com.aldaro.rsshajal.network

/** 网络层可调配置。 */
object NetworkConfig {

    /** 是否打印请求日志。 */
    var isLogEnabled: Boolean = false

    /** 连接超时（秒）。 */
    const val CONNECT_TIMEOUT_SECONDS = 15L

    /** 读取超时（秒）。 */
    const val READ_TIMEOUT_SECONDS = 20L

    /** 写入超时（秒）。 */
    const val WRITE_TIMEOUT_SECONDS = 20L

    /** 在线时缓存有效期（秒）。 */
    const val CACHE_ONLINE_MAX_AGE_SECONDS = 60L

    /** 离线时允许使用的过期缓存最大秒数（7 天）。 */
    const val CACHE_OFFLINE_MAX_STALE_SECONDS = 60L * 60 * 24 * 7

    /** HTTP 缓存目录最大字节数（50MB）。 */
    const val CACHE_MAX_SIZE_BYTES = 50L * 1024 * 1024

    /** 打印日志时单条 body 最大长度，超出截断。 */
    const val LOG_MAX_BODY_LENGTH = 2_000
}
