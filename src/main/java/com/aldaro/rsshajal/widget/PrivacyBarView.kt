/*
 * A static privacy banner: the constructor inflates view_privacy_bar into this frame and adds no
 * behaviour of its own.
 */
package com.aldaro.rsshajal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.aldaro.rsshajal.R

/**
 * 隐私横幅。
 */
class PrivacyBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_privacy_bar, this, true)
    }
}
