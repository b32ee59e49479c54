/*
 * Shows HomeCase entries as numbered cards in a RecyclerView and reports a tap to the caller as an
 * integer ID. submitItems replaces the whole list and redraws every card. Only the card at the
 * second position gets the gold number background and tag colour.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.data.HomeCase
import com.aldaro.rsshajal.databinding.ItemHomeCaseCardBinding

class HomeCaseCardAdapter(
    private var items: List<HomeCase>,
    private val onClick: (Int) -> Unit  // passes case ID, or position + 1 when the case has none
) : RecyclerView.Adapter<HomeCaseCardAdapter.VH>() {

    fun submitItems(newItems: List<HomeCase>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemHomeCaseCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeCaseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val hc = items[position]
        // The number comes from list order, not from the case: position 0 shows "01" and position
        // 2 shows "03".
        holder.binding.cardNumber.text  = "0${position + 1}"
        holder.binding.cardTag.text     = hc.tag
        holder.binding.cardTitle.text   = hc.title
        holder.binding.cardYear.text    = hc.year
        holder.binding.cardSummary.text = hc.summary

        // Both branches set the background and the tag colour, because a recycled holder would
        // otherwise keep the previous card's styling.
        if (position == 1) {
            holder.binding.cardNumber.setBackgroundResource(R.drawable.bg_card_number_gold)
            holder.binding.cardTag.setTextColor(0xFFDBB977.toInt())
        } else {
            holder.binding.cardNumber.setBackgroundResource(R.drawable.bg_card_number)
            holder.binding.cardTag.setTextColor(0xFF315EAA.toInt())
        }

        // When the case has a null id, the fallback is the position plus one, so a tap on position
        // 2 reports 3.
        holder.binding.caseCardRoot.setOnClickListener { onClick(hc.id?.toInt() ?: (position + 1)) }
    }
}
