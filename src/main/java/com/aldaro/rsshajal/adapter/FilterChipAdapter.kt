/*
 * Shows a row of text chips that act either as a single-choice filter or as plain tappable tags,
 * depending on the selectable flag. In filter mode the adapter keeps the chosen text in selected
 * and restyles all chips on each tap before calling onClick.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.databinding.ItemChipBinding

class FilterChipAdapter(
    private var items: List<String>,
    private val selectable: Boolean = true,
    private val onClick: (String) -> Unit = {}
) : RecyclerView.Adapter<FilterChipAdapter.VH>() {
    // Chips are matched by string equality, so chips with the same text highlight together; null
    // means no chip is active.
    var selected: String? = null

    fun submitItems(newItems: List<String>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.chipText.text = item
        if (selectable) {
            val active = item == selected
            holder.binding.chipText.setBackgroundResource(
                if (active) R.drawable.bg_filter_active else R.drawable.bg_filter_normal
            )
            holder.binding.chipText.setTextColor(
                if (active) holder.itemView.context.getColor(R.color.white)
                else holder.itemView.context.getColor(R.color.text_blue_gray)
            )
            holder.binding.chipRoot.setOnClickListener {
                selected = item
                // The full redraw clears the old chip's active style, and onClick runs only after
                // selected has been updated.
                notifyDataSetChanged()
                onClick(item)
            }
        } else {
            // Non-selectable chips use a fixed hot-tag style and never change selected.
            holder.binding.chipText.setBackgroundResource(R.drawable.bg_hot_tag)
            holder.binding.chipText.setTextColor(holder.itemView.context.getColor(R.color.text_primary))
            holder.binding.chipRoot.setOnClickListener { onClick(item) }
        }
    }
}
