/*
 * Holds a fixed, read-only table of consultation prompts keyed by an Int node number, built once
 * when the object is first accessed.
 */
package com.aldaro.rsshajal.data

/** Shared consultation content, keyed by node number. */
object ConsultNodes {

    /**
     * mapOf keeps insertion order, so iteration yields keys 4, 6, 8, 10 and 11; looking up any
     * other number, such as 5, returns null, so callers must handle a missing node.
     */
    val nodes = mapOf(
        4 to ConsultNode(
            title = "赔偿标准拿不准？担心谈判吃亏？",
            description = "律师帮您评估案件价值，掌握谈判主动权，争取合理赔偿",
            tags = listOf("⚡ 快速评估", "🔒 严格保密", "📝 谈判策略")
        ),
        6 to ConsultNode(
            title = "鉴定时机和机构不会选？",
            description = "律师帮您把握最佳鉴定时机，推荐合适机构，避免等级偏低",
            tags = listOf("⚡ 快速评估", "🔒 严格保密", "📝 材料指导")
        ),
        8 to ConsultNode(
            title = "起诉流程不清楚？担心证据不足？",
            description = "律师帮您评估案件可立案性，指导收集关键证据，提高立案成功率",
            tags = listOf("⚡ 快速评估", "🔒 严格保密", "📝 材料指导")
        ),
        10 to ConsultNode(
            title = "判决不满意？要不要上诉？",
            description = "律师帮您评估上诉前景，判断改判可能性，避免错过15日上诉期",
            tags = listOf("⚡ 快速评估", "🔒 严格保密", "📝 上诉策略")
        ),
        11 to ConsultNode(
            title = "执行不到钱？对方转移财产？",
            description = "律师帮您查找财产线索，申请强制执行措施，推动赔偿到位",
            tags = listOf("⚡ 快速评估", "🔒 严格保密", "📝 执行方案")
        )
    )
}
