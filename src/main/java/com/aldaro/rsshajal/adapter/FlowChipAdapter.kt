/*
 * Displays a fixed list of steps as chips joined by arrows; the list cannot be replaced after
 * construction.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.databinding.ItemFlowChipBinding

class FlowChipAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<FlowChipAdapter.VH>() {

    inner class VH(val binding: ItemFlowChipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            ItemFlowChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.chipText.text = items[position]
        // The arrow is hidden on the last chip, so with three items only the chips at positions 0
        // and 1 show an arrow.
        holder.binding.chipArrow.isGone = position >= items.lastIndex
    }
}
