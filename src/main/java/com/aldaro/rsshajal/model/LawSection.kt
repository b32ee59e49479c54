/*
 * Holds a section heading and its article count; either may be null.
 */
package com.aldaro.rsshajal.model

data class LawSection(val section: String? = null, val article_count: Int? = null)
