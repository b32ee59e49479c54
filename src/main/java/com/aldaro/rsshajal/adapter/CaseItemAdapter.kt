/*
 * Shows each case summary as a RecyclerView row, filling the title, year, type and liability tags,
 * and reports the tapped case's id through onOpen. submitItems replaces the whole list and redraws
 * every row.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.databinding.ItemCaseBinding
import com.aldaro.rsshajal.model.CaseSummary

class CaseItemAdapter(
    private var items: List<CaseSummary>,
    private val onOpen: (Long) -> Unit
) : RecyclerView.Adapter<CaseItemAdapter.VH>() {

    fun submitItems(newItems: List<CaseSummary>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemCaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        val tagText = pickCaseTag(item.tags.orEmpty())

        holder.binding.caseTitle.text = item.name.orEmpty()
        holder.binding.tagYear.text = item.case_year?.let { "${it}年" } ?: ""
        holder.binding.tagType.text =
            item.category?.name?.ifBlank { null } ?: tagText.ifEmpty { "典型案例" }
        holder.binding.tagLiability.text = tagText

        holder.binding.caseRoot.setOnClickListener {
            // Rows whose id is null do nothing on tap.
            item.id?.let(onOpen)
        }
    }

    companion object {
        fun pickCaseTag(tags: String): String {
            // Takes the first trimmed, non-empty tag of at most 8 characters, else the first tag;
            // e.g. "a very long tag, fee" gives "fee" because the first tag has 15 characters.
            val parts = tags.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (parts.isEmpty()) return ""
            return parts.firstOrNull { it.length <= 8 } ?: parts[0]
        }
    }
}
