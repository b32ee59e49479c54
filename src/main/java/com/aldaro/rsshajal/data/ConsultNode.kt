/*
 * Holds one consultation prompt: a heading, supporting text and tags.
 */
package com.aldaro.rsshajal.data

data class ConsultNode(
    val title: String,
    val description: String,
    val tags: List<String>
)
