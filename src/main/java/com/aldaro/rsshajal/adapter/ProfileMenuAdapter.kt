/*
 * Lists profile menu rows, each with an icon and a label, and passes the tapped MenuItem to
 * onClick.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.databinding.ItemMenuBinding

class ProfileMenuAdapter(
    private val items: List<MenuItem>,
    private val onClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<ProfileMenuAdapter.VH>() {

    data class MenuItem(val label: String, @DrawableRes val icon: Int)

    inner class VH(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inf = LayoutInflater.from(parent.context)
        return VH(ItemMenuBinding.inflate(inf, parent, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.binding.menuIcon.setImageResource(item.icon)
        holder.binding.menuLabel.text = item.label
        // Every row except the last shows a divider, so a list with a single item shows none.
        holder.binding.menuDivider.isVisible = position < items.size - 1
        // The callback receives the item itself rather than its position, so it does not depend on
        // where the row sits in the list.
        holder.binding.menuItemRoot.setOnClickListener { onClick(item) }
    }
}
