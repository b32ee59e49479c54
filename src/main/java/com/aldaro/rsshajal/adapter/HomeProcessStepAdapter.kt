/*
 * Renders HomeProcessStep entries as numbered steps in a RecyclerView. The list is a val with no
 * submit method, so the steps shown are always those given at construction, and the rows have no
 * click handling.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldaro.rsshajal.data.HomeProcessStep
import com.aldaro.rsshajal.databinding.ItemHomeProcessStepBinding

class HomeProcessStepAdapter(
    private val items: List<HomeProcessStep>
) : RecyclerView.Adapter<HomeProcessStepAdapter.VH>() {

    inner class VH(val binding: ItemHomeProcessStepBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHomeProcessStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val step = items[position]
        // Steps are numbered from 1 by position, so position 0 shows 1.
        holder.binding.stepDot.text = "${position + 1}"
        holder.binding.stepTitle.text = step.title
        holder.binding.stepCopy.text = step.copy
    }
}
