/*
 * Describes one guide option; @ColorInt and @DrawableRes let lint check that arguments are colors
 * and drawable IDs.
 */
package com.aldaro.rsshajal.data

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class GuideOptionData(
    val id: String,
    val title: String,
    val description: String,
    @ColorInt val color: Int,
    @ColorInt val tint: Int,
    @DrawableRes val asset: Int,
    @DrawableRes val arrowAsset: Int
)
