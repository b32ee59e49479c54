/*
 * Lists LawArticle rows in a RecyclerView, each showing an article number and its content, and
 * passes the tapped article to onClick. submitItems replaces the list and rebinds every row.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldaro.rsshajal.databinding.ItemLawArticleBinding
import com.aldaro.rsshajal.model.LawArticle

class LawArticleAdapter(
    private var items: List<LawArticle>,
    private val onClick: (LawArticle) -> Unit
) : RecyclerView.Adapter<LawArticleAdapter.VH>() {

    fun submitItems(newItems: List<LawArticle>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemLawArticleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemLawArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val article = items[position]
        // A null number or content becomes an empty string, so a recycled row never keeps the
        // previous article's text.
        holder.binding.articleNo.text = article.article_no ?: ""
        holder.binding.articleContent.text = article.content ?: ""
        // The click listener captures this article, so rebinding a holder replaces it with the new
        // row's article.
        holder.binding.articleRow.setOnClickListener { onClick(article) }
    }
}
