/*
 * Flattens a tree of law parts, optional subparts, chapters and sections into a flat row list for
 * a RecyclerView, emitting a node's children only when its key is in expandedKeys. Clicking a
 * part, a subpart or a chapter with sections toggles that key and rebuilds every row from the
 * cached catalog. Clicking a chapter without sections, or a section, calls onNavigate instead.
 * Expansion state survives rebuilds because it is kept by key, not by row position. Toggling
 * relies on submitCatalogWithCache having been called first, since resubmit rebuilds from
 * partsCache, which starts empty.
 */
package com.aldaro.rsshajal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.databinding.ItemChapterBinding
import com.aldaro.rsshajal.databinding.ItemLawPartBinding
import com.aldaro.rsshajal.databinding.ItemLawSubpartBinding
import com.aldaro.rsshajal.model.LawChapter
import com.aldaro.rsshajal.model.LawPart

/**
 * onNavigate receives part, chapter and section names; the section is "" when a chapter without
 * sections is opened.
 */
class LawCatalogTreeAdapter(
    private val onNavigate: (part: String, chapter: String, section: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed interface Row {
        data class Part(val text: String, val count: Int, val expanded: Boolean, val key: String) : Row
        data class Subpart(val text: String, val count: Int, val expanded: Boolean, val key: String) : Row
        data class Chapter(val text: String, val count: Int, val expandable: Boolean, val expanded: Boolean, val key: String, val part: String, val chapter: String) : Row
        data class Section(val text: String, val part: String, val chapter: String, val section: String) : Row
    }

    /**
     * Rebuilt in full on every submit; adapter positions index straight into it.
     */
    private val rows = mutableListOf<Row>()
    // Keys look like "p0", "p0-s1", "p0-s1-<chapter>" and identify expanded nodes.
    private val expandedKeys = mutableSetOf<String>()
    /**
     * Read only by resubmit, so a click can rebuild the list without the caller passing the
     * catalog again.
     */
    private var partsCache: List<LawPart> = emptyList()
    private var lawNameCache: String = ""

    /**
     * Builds rows depth-first, mapping null texts to "" and null counts to 0. For example, two
     * parts where only p1 is expanded and it has three chapters and no subparts give five rows:
     * part, part, chapter, chapter, chapter.
     */
    fun submitCatalog(name: String, parts: List<LawPart>) {
        rows.clear()
        parts.forEachIndexed { pi, part ->
            val partKey = "p$pi"
            rows.add(Row.Part(part.part ?: "", part.article_count ?: 0, partKey in expandedKeys, partKey))
            // A collapsed part contributes only its own row.
            if (partKey !in expandedKeys) return@forEachIndexed
            val subparts = part.subparts.orEmpty()
            // When a part has subparts, chapters listed directly on the part are not shown; only
            // chapters under expanded subparts appear.
            if (subparts.isNotEmpty()) {
                subparts.forEachIndexed { si, subpart ->
                    val subKey = "$partKey-s$si"
                    rows.add(Row.Subpart(subpart.subpart ?: "", subpart.article_count ?: 0, subKey in expandedKeys, subKey))
                    if (subKey in expandedKeys) {
                        for (chapter in subpart.chapters.orEmpty()) {
                            addChapter(part.part ?: "", chapter, subKey)
                        }
                    }
                }
            } else {
                for (chapter in part.chapters.orEmpty()) {
                    addChapter(part.part ?: "", chapter, partKey)
                }
            }
        }
        // A full refresh is used because expanding or collapsing can insert or remove rows
        // anywhere in the list.
        notifyDataSetChanged()
    }

    private fun addChapter(part: String, chapter: LawChapter, parentKey: String) {
        // The key uses the chapter name, not an index, so chapters with the same name under one
        // parent share their expansion state.
        val chapKey = "$parentKey-${chapter.chapter ?: ""}"
        // A chapter without sections is a leaf: it is never marked expanded and its click
        // navigates instead of toggling.
        val hasSections = !chapter.sections.isNullOrEmpty()
        rows.add(Row.Chapter(
            chapter.chapter ?: "", chapter.article_count ?: 0,
            expandable = hasSections, expanded = hasSections && chapKey in expandedKeys,
            key = chapKey, part = part, chapter = chapter.chapter ?: "",
        ))
        if (hasSections && chapKey in expandedKeys) {
            for (section in chapter.sections.orEmpty()) {
                rows.add(Row.Section(section.section ?: "", part, chapter.chapter ?: "", section.section ?: ""))
            }
        }
    }

    /**
     * The view type comes from the row's subclass, so onCreateViewHolder and onBindViewHolder stay
     * consistent for the same position.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is Row.Part -> TYPE_PART
        is Row.Subpart -> TYPE_SUBPART
        is Row.Chapter -> TYPE_CHAPTER
        is Row.Section -> TYPE_SECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PART -> PartVH(ItemLawPartBinding.inflate(inflater, parent, false))
            TYPE_SUBPART -> SubpartVH(ItemLawSubpartBinding.inflate(inflater, parent, false))
            TYPE_CHAPTER -> ChapterVH(ItemChapterBinding.inflate(inflater, parent, false))
            else -> SectionVH(ItemLawSubpartBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because the holder was created for the view type derived from this same
        // row.
        when (val row = rows[position]) {
            is Row.Part -> (holder as PartVH).bind(row)
            is Row.Subpart -> (holder as SubpartVH).bind(row)
            is Row.Chapter -> (holder as ChapterVH).bind(row)
            is Row.Section -> (holder as SectionVH).bind(row)
        }
    }

    inner class PartVH(private val binding: ItemLawPartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: Row.Part) {
            binding.partText.text = row.text
            // The arrow shows ▴ when expanded and ▾ when collapsed.
            binding.partCount.text = "${row.count} 条 ${if (row.expanded) "▴" else "▾"}"
            binding.root.setOnClickListener {
                // The captured row is replaced by the rebuild, but its key stays valid because
                // keys are stable.
                toggle(row.key); resubmit()
            }
        }
    }

    inner class SubpartVH(private val binding: ItemLawSubpartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: Row.Subpart) {
            binding.subpartText.text = row.text
            binding.subpartCount.text = "${row.count} 条 ${if (row.expanded) "▴" else "▾"}"
            binding.root.setOnClickListener {
                toggle(row.key); resubmit()
            }
        }
    }

    inner class ChapterVH(private val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: Row.Chapter) {
            binding.chapterTitle.text = row.text
            // The expanded state is checked first; a leaf chapter shows › to signal navigation.
            binding.chapterTriangle.text = when {
                row.expanded -> "▴"
                row.expandable -> "▾"
                else -> "›"
            }
            // Only the heading view reacts to clicks, not the whole item.
            binding.chapterHeading.setOnClickListener {
                if (row.expandable) {
                    toggle(row.key); resubmit()
                } else {
                    onNavigate(row.part, row.chapter, "")
                }
            }
        }
    }

    inner class SectionVH(private val binding: ItemLawSubpartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: Row.Section) {
            binding.subpartText.text = row.text
            binding.subpartCount.text = "›"
            binding.root.setOnClickListener {
                onNavigate(row.part, row.chapter, row.section)
            }
        }
    }

    fun resubmit() { submitCatalog(lawNameCache, partsCache) }

    private fun toggle(key: String) {
        // Set.add returns false when the key is already present, so a second click removes it and
        // collapses the node.
        if (!expandedKeys.add(key)) expandedKeys.remove(key)
    }

    fun submitCatalogWithCache(name: String, parts: List<LawPart>) {
        // The name and parts are stored before building the rows, so later clicks rebuild from
        // this same catalog.
        lawNameCache = name; partsCache = parts; submitCatalog(name, parts)
    }

    companion object {
        private const val TYPE_PART = 0
        private const val TYPE_SUBPART = 1
        private const val TYPE_CHAPTER = 2
        private const val TYPE_SECTION = 3
    }
}
