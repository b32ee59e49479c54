package com.aldaro.rsshajal.data

/** One stage of the process: labels, accent colour, icon, flow, timing and actions. */
data class ProcessStage(
    val short: String,
    val phase: String,
    val title: String,
    val accent: Int,
    val iconAsset: Int,
    val stepCount: String,
    val flow: List<String>,
    val timing: String,
    val actions: List<ProcessAction>
)
