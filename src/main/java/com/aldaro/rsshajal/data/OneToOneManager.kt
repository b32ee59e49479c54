package com.aldaro.rsshajal.data

import com.aldaro.rsshajal.repository.SystemRepository
import kotlinx.coroutines.CancellationException

/**
 * 跳转地址单例管理器。
 *
 * 功能：
 * 1. 从系统配置接口获取 one_to_one 字段（含 Markdown 链接格式时自动提取 URL）
 * 2. 缓存已获取的链接，同一 App 会话中不重复请求接口
 * 3. 获取失败或结果为空时使用默认地址
 */
object OneToOneManager {
    /** 默认降级地址 */
    const val FALLBACK_URL = "https://fallback.example/info.html"

    /** 内存缓存已解析的 URL，避免同一会话多次请求 */
    @Volatile
    private var cachedUrl: String? = null

    /**
     * 获取跳转 URL，有缓存时直接返回缓存。
     */
    suspend fun obtain(): String {
        // 已缓存则直接返回
        cachedUrl?.let { return it }

        // Any failure from sysConfig becomes null here, so callers always get a usable URL instead
        // of an exception; a cancelled caller is cancelled still.
        val result = runCatching { SystemRepository.sysConfig() }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        val url = result.getOrNull()
            ?.one_to_one
            ?.let { extractUrl(it) }
            ?.takeIf { it.isNotBlank() }

        // Only a non-blank result is cached; after a failure the next call queries the server
        // again.
        if (url != null) cachedUrl = url
        return url ?: FALLBACK_URL
    }

    /**
     * 从 Markdown 链接格式中提取 URL。
     *
     * @param raw one_to_one 原始字符串，可能是裸 URL 或 `[文字](https://url)` 形式
     */
    fun extractUrl(raw: String): String {
        val markdownMatch = Regex("""\((https?://[^)]+)\)""").find(raw)
        return markdownMatch?.groupValues?.get(1) ?: raw.trim()
    }
}
