/*
 * Shows a list of text labels, each paired with a selected flag, in a RecyclerView. Each row is
 * inflated from item_string, wrapped in a BountyViewHolder that gets the adapter's shared
 * listener, and bound to its pair by position. Calling updateItems replaces the whole list and
 * redraws every row.
 */
package com.ixtetro.bounty.adapter3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.SingleTextBinding
import com.ixtetro.bounty.viewholder.BountyViewHolder

class BountyAdapter(
    private val listener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<ActionViewHolder<Pair<String, Boolean>>>() {

    private val items = ArrayList<Pair<String, Boolean>>()

    override fun onBindViewHolder(holder: ActionViewHolder<Pair<String, Boolean>>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<Pair<String, Boolean>> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_string, parent, false
        )
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // SingleTextBinding.
        val holder = BountyViewHolder(binding as SingleTextBinding)
        holder.setActionListener(listener)
        return holder
    }

    fun updateItems(recentListings: List<Pair<String, Boolean>>) {
        items.clear()
        items.addAll(recentListings)
        // No diffing is done here: every visible row is rebound, even if unchanged.
        notifyDataSetChanged()
    }

}
