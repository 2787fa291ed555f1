/*
 * Shows a vertical list of FormulaSheetGlobalSearch groups. setSearchList swaps in a whole new
 * list and redraws. Each row, inflated from item_formula_search_vertical, binds its group as item
 * and shows the group's searchType as its title.
 */
package com.ixtetro.ui.formulaSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetGlobalSearchBinding
import com.ixtetro.data.remote.models.FormulaSheetGlobalSearch

class FormulaSearchVerticalAdapter : RecyclerView.Adapter<FormulaSearchVerticalAdapter.FormulaSearchVerticalViewHolder>() {

    /**
     * Stays null until setSearchList is called, and getItemCount reports 0 while it does.
     */
    private var searchList: List<FormulaSheetGlobalSearch>? = null


    override fun onBindViewHolder(holder: FormulaSearchVerticalViewHolder, position: Int) {
        // The !! holds because RecyclerView only binds positions below getItemCount, which is 0
        // while the list is null.
        holder.bind(searchList!![position])
    }

    override fun getItemCount(): Int = searchList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaSearchVerticalViewHolder {
       val binding = DataBindingUtil.inflate(
           LayoutInflater.from(parent.context),
           R.layout.item_formula_search_vertical,
           parent,
           false
       ) as FormulaSheetGlobalSearchBinding
        return FormulaSearchVerticalViewHolder(binding)
    }

    fun setSearchList(formulaSheetSuperChapter: List<FormulaSheetGlobalSearch>) {
        // Keeps the caller's list object itself, so later changes to that list show up only after
        // another notify.
        searchList = formulaSheetSuperChapter
        notifyDataSetChanged()
    }

    class FormulaSearchVerticalViewHolder(private var binding: FormulaSheetGlobalSearchBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(formulaSheetSuperChapter: FormulaSheetGlobalSearch) {
            binding.item = formulaSheetSuperChapter
            // The title is written straight to the view, apart from the bound item, before the
            // pending bindings are flushed.
            binding.titleVerticalAdapter.text = formulaSheetSuperChapter.searchType
            binding.executePendingBindings()
            
        }
    }
}
