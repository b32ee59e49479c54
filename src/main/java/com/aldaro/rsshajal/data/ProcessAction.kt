/*
 * Holds one numbered step of a stage, with its title and description text.
 */
package com.aldaro.rsshajal.data

data class ProcessAction(
    val step: Int,
    val title: String,
    val description: String
)
