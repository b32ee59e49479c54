/*
 * Shows HomeCategory entries as rows with an icon and a name in a RecyclerView. A tap passes the
 * category object itself to onClick. submitItems swaps in a new list and redraws every row.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldaro.rsshajal.data.HomeCategory
import com.aldaro.rsshajal.databinding.ItemHomeCategoryBinding

class HomeCategoryAdapter(
    private var items: List<HomeCategory>,
    private val onClick: (HomeCategory) -> Unit
) : RecyclerView.Adapter<HomeCategoryAdapter.VH>() {

    /**
     * Replaces the list reference and asks RecyclerView to rebind all rows, since no per-item
     * change is computed.
     */
    fun submitItems(newItems: List<HomeCategory>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val category = items[position]
        holder.binding.categoryIcon.setImageResource(category.asset)
        holder.binding.categoryName.text = category.name
        // The listener captures this row's category, so rebinding a recycled holder points its
        // click at the new item.
        holder.binding.root.setOnClickListener { onClick(category) }
    }
}
