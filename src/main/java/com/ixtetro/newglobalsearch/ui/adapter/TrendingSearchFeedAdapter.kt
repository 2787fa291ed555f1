/*
 * Shows the trending search feed: each item's viewType selects the holder SearchViewHolderFactory
 * builds, and setItems swaps in a new list and redraws every row. Holders get actionPerformer,
 * possibly null, as their action listener.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.newglobalsearch.model.TrendingSearchFeedViewItem
import com.ixtetro.newglobalsearch.ui.viewholder.SearchViewHolderFactory

class TrendingSearchFeedAdapter(
    private val actionPerformer: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<BaseViewHolder<TrendingSearchFeedViewItem>>() {

    private val viewHolderFactory = SearchViewHolderFactory()
    private var items = emptyList<TrendingSearchFeedViewItem>()

    override fun onBindViewHolder(
        holder: BaseViewHolder<TrendingSearchFeedViewItem>,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TrendingSearchFeedViewItem> {

        @Suppress("UNCHECKED_CAST")
        val viewHolder = viewHolderFactory.createViewHolder(parent, viewType, null, items.size) as BaseViewHolder<TrendingSearchFeedViewItem>
        viewHolder.setActionListener(actionPerformer)
        return viewHolder
    }

    fun setItems(data: List<TrendingSearchFeedViewItem>) {
        // The caller's list reference is kept, not copied.
        this.items = data
        notifyDataSetChanged()
    }
}
