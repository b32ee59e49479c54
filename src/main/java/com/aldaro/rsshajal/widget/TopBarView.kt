/*
 * A reusable top bar that inflates its own layout, sizes a spacer to the status bar inset, and
 * applies an optional title and back icon from XML attributes. The XML values go through the same
 * public setters callers use, so the visibility rules live in one place.
 */
package com.aldaro.rsshajal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.databinding.ViewTopBarBinding

class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Size the spacer to the status bar height
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Reassigning layoutParams, not just mutating height, makes the view lay out again
            // with the new height.
            binding.statusSpacer.layoutParams = binding.statusSpacer.layoutParams.apply {
                height = top
            }
            insets
        }

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.TopBarView)
            val title = ta.getString(R.styleable.TopBarView_barTitle)
            val icon = ta.getResourceId(R.styleable.TopBarView_backIcon, 0)
            ta.recycle()

            if (!title.isNullOrBlank()) setTitle(title)
            if (icon != 0) setBackIcon(icon)
        }
    }

    fun setTitle(title: String?) {
        binding.barTitle.text = title ?: ""
        // A blank title such as "  " is still set as text, but the view is hidden.
        binding.barTitle.visibility = if (title.isNullOrBlank()) GONE else VISIBLE
    }

    fun setBackIcon(iconRes: Int) {
        binding.backIcon.setImageResource(iconRes)
        binding.backIcon.visibility = if (iconRes != 0) VISIBLE else GONE
        // The text shows only when there is no icon: setBackIcon(0) hides the icon and shows
        // backText.
        binding.backText.visibility = if (iconRes == 0) VISIBLE else GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        binding.backButton.setOnClickListener(listener)
    }
}
