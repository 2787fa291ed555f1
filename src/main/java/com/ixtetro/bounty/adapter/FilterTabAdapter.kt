/*
 * RecyclerView adapter for top-level filter tabs shown as simple labels. It keeps its own list of
 * items, which replaceItems swaps out whole. Every holder gets the shared listener once when
 * created, and binding hands it the item at that position.
 */
package com.ixtetro.bounty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.binding.SimpleLabelBinding
import com.ixtetro.bounty.adapter2.FilterViewHolder
import com.ixtetro.bounty.model.FilterViewItem

class FilterTabAdapter(private val listener: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<BaseViewHolder<FilterViewItem>>() {

    private val items = mutableListOf<FilterViewItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<FilterViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FilterViewItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<SimpleLabelBinding>(inflater, R.layout.item_filter_tab, parent, false)
        val holder = FilterViewHolder(binding)
        // Attached only here, so holders reused for other positions still report to the same
        // listener.
        holder.setActionListener(listener)
        return holder
    }

    /**
     * Clears and refills the list, then redraws every row; an empty input leaves no tabs.
     */
    fun replaceItems(recentListings: List<FilterViewItem>) {
        items.clear()
        items.addAll(recentListings)
        notifyDataSetChanged()
    }
}
