/*
 * Renders a list of info cards, optionally followed by one consult call-to-action row, in a single
 * RecyclerView. getItemViewType, onCreateViewHolder and onBindViewHolder all split on the same
 * rule: positions below items.size are cards and the position after them is the CTA, which only
 * exists when cta is non-null. Cards show an icon, a bold coloured title, an optional paragraph
 * and a bullet list whose dots are tinted through spans. The CTA shows up to three tags and
 * forwards button taps to onCtaClick.
 */
package com.aldaro.rsshajal.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.data.ConsultNode
import com.aldaro.rsshajal.databinding.ItemConsultCtaBinding
import com.aldaro.rsshajal.databinding.ItemProcessCardBinding

class ProcessDetailAdapter(
    private val items: List<Card>,
    private val cta: ConsultNode? = null,
    private val onCtaClick: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_CTA  = 1
    }

    data class Card(
        val icon: Int,
        val title: String,
        val titleColor: Int,
        val paragraph: String? = null,
        val bullets: List<String> = emptyList(),
        val bgRes: Int = R.drawable.bg_info_card
    )

    inner class VH(val binding: ItemProcessCardBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CtaVH(val binding: ItemConsultCtaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (position < items.size) TYPE_CARD else TYPE_CTA

    /**
     * With three cards and a non-null cta the count is 4, and position 3 becomes the CTA row.
     */
    override fun getItemCount(): Int = items.size + if (cta != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CTA) {
            CtaVH(ItemConsultCtaBinding.inflate(inflater, parent, false))
        } else {
            VH(ItemProcessCardBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts hold because getItemViewType used the same items.size boundary to pick the
        // holder type.
        if (position >= items.size) {
            bindCta(holder as CtaVH)
            return
        }
        val vh = holder as VH
        val c = items[position]
        vh.binding.cardRoot.setBackgroundResource(c.bgRes)
        vh.binding.cardIcon.setImageResource(c.icon)
        vh.binding.cardTitle.text = c.title
        vh.binding.cardTitle.setTextColor(c.titleColor)
        // Passing the current typeface keeps its family and only adds bold.
        vh.binding.cardTitle.setTypeface(vh.binding.cardTitle.typeface, Typeface.BOLD)

        vh.binding.cardParagraph.visibility = if (c.paragraph.isNullOrBlank()) View.GONE else View.VISIBLE
        vh.binding.cardParagraph.text = c.paragraph ?: ""

        // When bullets is empty the previous text is left in place, but the view is hidden so it
        // is not shown.
        vh.binding.cardBullets.visibility = if (c.bullets.isEmpty()) View.GONE else View.VISIBLE
        if (c.bullets.isNotEmpty()) {
            vh.binding.cardBullets.text = buildBullets(c.bullets)
        }
    }

    private fun bindCta(holder: CtaVH) {
        holder.binding.ctaTitle.text = cta?.title ?: ""
        holder.binding.ctaDesc.text = cta?.description ?: ""

        // getOrNull leaves a slot blank when tags has fewer than three entries; for example, two
        // tags leave ctaTag3 empty.
        holder.binding.ctaTag1.text = cta?.tags?.getOrNull(0) ?: ""
        holder.binding.ctaTag2.text = cta?.tags?.getOrNull(1) ?: ""
        holder.binding.ctaTag3.text = cta?.tags?.getOrNull(2) ?: ""

        holder.binding.ctaButton.setOnClickListener { onCtaClick?.invoke() }
    }

    private fun buildBullets(items: List<String>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        items.forEachIndexed { i, raw ->
            val bulletStart = sb.length
            sb.append("●  ")
            // The span covers only the dot at bulletStart, so the two spaces and the bullet text
            // keep the default colour.
            sb.setSpan(
                ForegroundColorSpan(0xFF2EB365.toInt()),
                bulletStart, bulletStart + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(raw)
            // Newlines go only between entries, so the last bullet has no trailing line break.
            if (i != items.lastIndex) sb.append("\n")
        }
        return sb
    }
}
