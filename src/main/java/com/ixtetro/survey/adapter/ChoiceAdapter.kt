/*
 * Binds a list of ChoiceViewItem entries to RecyclerView rows that all use one layout given at
 * construction. The layout id doubles as the view type and picks the holder class: the
 * single-choice layout gets ChoiceSingleViewHolder, and any other layout gets ChoiceViewHolder.
 * Each holder forwards actions to the shared handler, and setOptions replaces the list and redraws
 * every row.
 */
package com.ixtetro.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.survey.model.ChoiceViewItem
import com.ixtetro.usersurvey.ui.viewholder.ChoiceSingleViewHolder
import com.ixtetro.usersurvey.ui.viewholder.ChoiceViewHolder

class ChoiceAdapter(
    private val mActionPerformer: ActionHandler<BaseAction>,
    private val layoutRes: Int
) : RecyclerView.Adapter<ActionViewHolder<ChoiceViewItem>>() {

    /**
     * The list starts empty, so getItemCount is 0 until setOptions is called.
     */
    private var options: List<ChoiceViewItem> = mutableListOf()

    override fun onBindViewHolder(holder: ActionViewHolder<ChoiceViewItem>, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, so onCreateViewHolder always receives layoutRes
        // as viewType.
        return layoutRes
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<ChoiceViewItem> {
            var holder: ActionViewHolder<ChoiceViewItem>

        if(viewType == R.layout.item_single_choice) {
            holder = ChoiceSingleViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
            holder.actionListener = mActionPerformer
        } else {
            holder = ChoiceViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
            holder.actionListener = mActionPerformer
        }

        return holder
    }

    fun setOptions(options: List<ChoiceViewItem>) {
        this.options = options
        // Because no diff is computed, every row is rebound. The list is held by reference, so
        // later changes to it show only after another notify.
        notifyDataSetChanged()
    }

}
