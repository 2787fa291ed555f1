/*
 * Holds the helpers the formula sheet screens share. One is an observer that turns a call's
 * Resource states into progress, error and data handling; the other is a binder that fills a
 * RecyclerView with formula rows.
 */
package com.ixtetro.ui.formulaSheet

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.FormulaSheetItemBinding
import com.ixtetro.data.remote.models.FormulaSheetFormulas
import com.ixtetro.data.Resource
import com.ixtetro.ui.dialog.NetworkErrorDialog
import com.ixtetro.AppUtils

/** Binding adapter of a formula group: its formulas, one item_formula_sheet_formula_list row each. */
object FormulaSheetAdapters {

    /**
     * What the formula sheet screens show of a call: the progress bar while it runs, the network error
     * dialog when it fails, a toast for any other answer; the data of a success goes to [onLoaded].
     */
    fun <T> loaded(activity: AppCompatActivity, progress: ProgressBar, onLoaded: (T) -> Unit) = Observer<Resource<T>> {
        // Progress states only toggle the bar and return early, so a finished load (loading false)
        // never falls through to the error toast.
        if (it is Resource.Progress) {
            if (it.loading) AppUtils.show(progress) else AppUtils.hide(progress)
            return@Observer
        }
        // Every other state ends the load, so the bar is hidden before success or error handling.
        AppUtils.hide(progress)
        when (it) {
            is Resource.Success -> onLoaded(it.data)
            is Resource.Failure -> NetworkErrorDialog.newInstance().show(activity.supportFragmentManager, "NetworkErrorDialog")
            else -> Toast.makeText(activity, R.string.api_error, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun setFormulaList(recyclerView: RecyclerView, formulasList: List<FormulaSheetFormulas.FormulasList>?) {
        // A new layout manager and adapter are set on each call, so calling again replaces the
        // rows rather than adding to them; a null list shows none.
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
            // Pending bindings run at once, so a recycled row never shows its previous formula for
            // a frame.
            holder.binding.setFormulas(formulas[position])
            holder.binding.executePendingBindings()
        }

        class FormulaViewHolder(val binding: FormulaSheetItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
