/*
 * RecyclerView adapter for checkable filter child rows, backed by an internal list that only
 * replaceItems changes. Each holder is built from a data-bound layout and given the one shared
 * listener, so actions from any row reach the same handler. Binding just passes the item at the
 * position to the holder.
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
import com.ixtetro.binding.CheckableItemBinding
import com.ixtetro.bounty.adapter2.FilterChildViewHolder
import com.ixtetro.bounty.model.FilterChildViewItem

class FilterChildTabAdapter(private val listener: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<BaseViewHolder<FilterChildViewItem>>() {

    private val items = mutableListOf<FilterChildViewItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<FilterChildViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FilterChildViewItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<CheckableItemBinding>(
                inflater,
                R.layout.item_filter_tab_child,
                parent,
                false
            )
        val holder = FilterChildViewHolder(binding)
        // Set at creation rather than on bind, so a recycled holder keeps the same handler
        // whatever item it shows next.
        holder.setActionListener(listener)
        return holder
    }

    /**
     * The given items are copied into the adapter's own list, and an empty list clears all rows.
     */
    fun replaceItems(recentListings: List<FilterChildViewItem>) {
        items.clear()
        items.addAll(recentListings)
        notifyDataSetChanged()
    }
}
