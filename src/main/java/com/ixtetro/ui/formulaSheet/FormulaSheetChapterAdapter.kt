/*
 * Shows the chapters of a formula sheet and opens FormulaSheetFormulasActivity for the tapped
 * chapter. setChapterList replaces the whole list and redraws. Each row is inflated from
 * item_formula_sheet_chapter_list. Its holder binds the chapter and a click listener that passes
 * the chapter's id and name as extras.
 */
package com.ixtetro.ui.formulaSheet

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetChapterBinding
import com.ixtetro.data.remote.models.FormulaSheetSuperChapter

class FormulaSheetChapterAdapter : RecyclerView.Adapter<FormulaSheetChapterAdapter.FormulaSheetChapterViewHolder>() {

    /**
     * Readable from outside but with a private setter, so it changes only through setChapterList,
     * which always notifies the adapter.
     */
    var chapterList: List<FormulaSheetSuperChapter.FormulaSheetChapter> = ArrayList()
    private set


    override fun getItemCount(): Int = chapterList.size

    override fun onBindViewHolder(holder: FormulaSheetChapterViewHolder, position: Int) {
        holder.bind(chapterList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaSheetChapterViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_formula_sheet_chapter_list,
            parent,
            false
        ) as FormulaSheetChapterBinding
        return FormulaSheetChapterViewHolder(binding)
    }

    fun setChapterList(chapterDataList: ArrayList<FormulaSheetSuperChapter.FormulaSheetChapter>) {
        // Replaces rather than appends, and keeps the caller's ArrayList itself, not a copy.
        this.chapterList = chapterDataList
        notifyDataSetChanged()
    }

    class FormulaSheetChapterViewHolder(private var binding: FormulaSheetChapterBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chapterDataList: FormulaSheetSuperChapter.FormulaSheetChapter) {
            binding.chapter = chapterDataList
            // Set again on every bind so a recycled row opens the chapter it currently shows.
            binding.root.setOnClickListener {
                it.context.startActivity(Intent(it.context, FormulaSheetFormulasActivity::class.java)
                    .putExtra("chapterId", chapterDataList.id)
                    .putExtra("chapterName", chapterDataList.chapterName))
            }
            // Forces the binding to apply now so the row does not draw for a frame with the
            // previous chapter.
            binding.executePendingBindings()
        }
    }

}
