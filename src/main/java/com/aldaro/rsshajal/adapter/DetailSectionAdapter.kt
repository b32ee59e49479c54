/*
 * Renders detail sections as RecyclerView rows, each with an icon, a title, optional body text and
 * up to two tags. Callers build Section values and pass the full list through submitItems, which
 * redraws every row. The text and tag views are hidden when their data is absent.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.databinding.ItemDetailSectionBinding

class DetailSectionAdapter(
    private var items: List<Section>
) : RecyclerView.Adapter<DetailSectionAdapter.VH>() {

    /**
     * Holds one row's content; icon must be a drawable resource id, and green switches both tags
     * from the red danger styling to green.
     */
    data class Section(
        val title: String,
        @DrawableRes val icon: Int,
        val text: String? = null,
        val tags: List<String> = emptyList(),
        val green: Boolean = false
    )

    fun submitItems(newItems: List<Section>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemDetailSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemDetailSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val section = items[position]
        holder.binding.sectionIcon.setImageResource(section.icon)
        holder.binding.sectionTitle.text = section.title

        // Null or blank text hides the body view, so an empty string leaves no gap.
        holder.binding.sectionText.visibility =
            if (section.text.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.sectionText.text = section.text.orEmpty()

        holder.binding.sectionTags.visibility =
            if (section.tags.isEmpty()) View.GONE else View.VISIBLE
        // Only the first two tags can show; any further list entries are ignored.
        holder.binding.tagFirst.visibility =
            if (section.tags.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tagSecond.visibility =
            if (section.tags.size >= 2) View.VISIBLE else View.GONE

        // 所有标签统一按 section.green 着色
        val colorRes = if (section.green) R.color.green_tag else R.color.danger
        val bgRes = if (section.green) R.drawable.bg_tag_green else R.drawable.bg_tag_red
        // Text and colours are set only for tags that exist; otherwise the view is just hidden by
        // the visibility checks above.
        holder.binding.tagFirst.run {
            if (section.tags.isNotEmpty()) {
                text = section.tags[0]
                setTextColor(context.getColor(colorRes))
                setBackgroundResource(bgRes)
            }
        }
        holder.binding.tagSecond.run {
            if (section.tags.size >= 2) {
                text = section.tags[1]
                setTextColor(context.getColor(colorRes))
                setBackgroundResource(bgRes)
            }
        }
    }
}
