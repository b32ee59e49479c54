/*
 * Holds a law's name and article count; both are nullable and default to null.
 */
package com.aldaro.rsshajal.model

data class Law(val name: String? = null, val article_count: Int? = null)
