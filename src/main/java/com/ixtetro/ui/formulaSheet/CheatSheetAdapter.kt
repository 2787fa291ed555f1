/*
 * Lists cheat sheets in a RecyclerView and opens CheatSheetFormulaListActivity for the tapped one.
 * addCheatSheets grows the list and redraws every row. Each row is inflated from item_cheat_sheet
 * through data binding. Its holder binds the sheet and a click listener that passes the sheet's id
 * and name as extras.
 */
package com.ixtetro.ui.formulaSheet

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.binding.CheatSheetBinding
import com.ixtetro.data.remote.models.CheatSheetData

class CheatSheetAdapter :
    RecyclerView.Adapter<CheatSheetAdapter.CheatSheetViewHolder>() {

    /**
     * Public and mutable, but only addCheatSheets tells the adapter to redraw; editing this list
     * directly leaves the rows stale.
     */
    val cheatSheetList: MutableList<CheatSheetData> = ArrayList()

    override fun getItemCount(): Int = cheatSheetList.size

    override fun onBindViewHolder(holder: CheatSheetViewHolder, position: Int) {
        holder.bind(cheatSheetList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheatSheetViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cheat_sheet,
            parent,
            false
        ) as CheatSheetBinding
        return CheatSheetViewHolder(binding)
    }

    fun addCheatSheets(cheatSheetData: ArrayList<CheatSheetData>) {
        // Appends rather than replaces: adding 3 sheets and then 2 more shows 5 rows, and passing
        // the same sheets twice shows them twice.
        cheatSheetList += cheatSheetData
        notifyDataSetChanged()
    }



    class CheatSheetViewHolder(private var binding: CheatSheetBinding) :
        RecyclerView.ViewHolder(binding.layoutRoot) {


        fun bind(
            cheatSheetData: CheatSheetData

        ) {
            binding.cheatSheetData = cheatSheetData
            // The listener is set again on every bind, so a recycled row opens the sheet it now
            // shows, not the one it showed before.
            binding.layoutRoot.setOnClickListener {
                it.context.startActivity(Intent(it.context, CheatSheetFormulaListActivity::class.java)
                    .putExtra("cheatSheetId", cheatSheetData.id)
                    .putExtra("cheatSheetName", cheatSheetData.cheatSheetName))
            }
            // Applies the binding at once so a recycled row never draws with the previous sheet's
            // data for a frame.
            binding.executePendingBindings()

        }
    }
}
