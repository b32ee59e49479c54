/*
 * Groups a process title with its stage label and timing text.
 */
package com.aldaro.rsshajal.data

data class ProcessMeta(
    val title: String,
    val stage: String,
    val timing: String
)
