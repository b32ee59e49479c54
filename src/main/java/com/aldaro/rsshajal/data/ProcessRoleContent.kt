package com.aldaro.rsshajal.data

/** Key point, suggestions, common mistake and tip for one role. */
data class ProcessRoleContent(
    val keyPoint: String,
    val suggestions: List<String>,
    val mistake: String,
    val tip: String
)
