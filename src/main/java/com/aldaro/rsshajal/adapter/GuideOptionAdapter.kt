/*
 * Lists guide options as single-choice rows with a title, a description, a tinted icon box and an
 * arrow, and reports the tapped option through onSelect. Selection is tracked by option id in
 * selectedId and shown through the row root's selected state.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.data.GuideOptionData
import com.aldaro.rsshajal.databinding.ItemGuideOptionBinding

class GuideOptionAdapter(
    private var items: List<GuideOptionData>,
    private val onSelect: (GuideOptionData) -> Unit
) : RecyclerView.Adapter<GuideOptionAdapter.VH>() {
    /**
     * Holds the chosen option's id; null leaves every row unselected, and rows that share an id
     * all appear selected.
     */
    var selectedId: String? = null

    fun submitItems(newItems: List<GuideOptionData>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getItemData(position: Int): GuideOptionData = items[position]

    inner class VH(val binding: ItemGuideOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemGuideOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.optionTitle.text = item.title
        holder.binding.optionDescription.text = item.description
        holder.binding.iconBox.setBackgroundColor(item.tint)
        // An asset of 0 means no icon: the view is hidden and setImageResource is skipped.
        holder.binding.optionIcon.isVisible = item.asset != 0
        if (item.asset != 0) {
            holder.binding.optionIcon.setImageResource(item.asset)
        }
        holder.binding.optionArrow.setImageResource(item.arrowAsset)
        holder.binding.optionRoot.isSelected = item.id == selectedId
        holder.binding.optionRoot.setOnClickListener {
            selectedId = item.id
            // selectedId is set before the redraw so that the tapped row binds as selected.
            notifyDataSetChanged()
            onSelect(item)
        }
    }
}
