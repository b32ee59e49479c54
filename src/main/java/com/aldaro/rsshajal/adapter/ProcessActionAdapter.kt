/*
 * Shows a numbered list of process actions in a RecyclerView, giving each row its 1-based number,
 * a badge colour chosen by position, and the action's title and description. Callers replace the
 * list through submitItems, which redraws every row, and a tap reports the row index and its
 * action to onClick.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.data.ProcessAction
import com.aldaro.rsshajal.databinding.ItemActionBinding

class ProcessActionAdapter(
    private var items: List<ProcessAction>,
    private val onClick: (Int, ProcessAction) -> Unit
) : RecyclerView.Adapter<ProcessActionAdapter.VH>() {

    inner class VH(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list and redraws every row, so each click listener is rebuilt with the position
     * it now has.
     */
    fun submitItems(newItems: List<ProcessAction>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.actionNumber.text = (position + 1).toString()
        holder.binding.actionNumber.setBackgroundColor(
            when(position) {
                1 -> 0xFF22A9D8.toInt()
                2 -> 0xFF6551E9.toInt()
                else -> 0xFF1677FF.toInt()
            }
        )
        holder.binding.actionTitle.text = item.title
        holder.binding.actionDescription.text = item.description
        holder.binding.actionRoot.setOnClickListener { onClick(position, item) }
    }
}
