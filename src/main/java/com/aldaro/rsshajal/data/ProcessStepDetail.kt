package com.aldaro.rsshajal.data

/** Metadata for a step plus its content keyed by role. */
data class ProcessStepDetail(
    val meta: ProcessMeta,
    val roles: Map<String, ProcessRoleContent>
)
