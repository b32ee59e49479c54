/*
 * Holds one process step as a title and its body copy.
 */
package com.aldaro.rsshajal.data

data class HomeProcessStep(
    val title: String,
    val copy: String
)
