package com.ixtetro.ui.formulaSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetItemBinding
import com.ixtetro.data.remote.models.FormulaSheetFormulas

/** Binding adapter of a formula group: its formulas, one item_formula_sheet_formula_list row each. */
object FormulaSheetAdapters {

    @JvmStatic
    fun setFormulaList(recyclerView: RecyclerView, formulasList: List<FormulaSheetFormulas.FormulasList>?) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = FormulaListAdapter(formulasList.orEmpty())
    }

    private class FormulaListAdapter(private val formulas: List<FormulaSheetFormulas.FormulasList>) :
        RecyclerView.Adapter<FormulaListAdapter.FormulaViewHolder>() {

        override fun getItemCount(): Int = formulas.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormulaViewHolder =
            FormulaViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_formula_sheet_formula_list, parent, false
                )
            )

        override fun onBindViewHolder(holder: FormulaViewHolder, position: Int) {
            holder.binding.setFormulas(formulas[position])
            holder.binding.executePendingBindings()
        }

        class FormulaViewHolder(val binding: FormulaSheetItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
