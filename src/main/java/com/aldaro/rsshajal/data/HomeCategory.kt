/*
 * Pairs a category id and name with one drawable resource.
 */
package com.aldaro.rsshajal.data

import androidx.annotation.DrawableRes

data class HomeCategory(
    val id: String,
    val name: String,
    @DrawableRes val asset: Int
)
