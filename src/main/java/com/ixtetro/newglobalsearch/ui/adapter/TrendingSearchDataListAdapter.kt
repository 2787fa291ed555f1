/*
 * Shows trending search entries through holders from SearchViewHolderFactory. Items are appended
 * with addItems into a list the adapter owns, and each item is given its current adapter position
 * just before its holder binds it, so the holder can use that index; every holder gets
 * actionPerformer as its listener.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.newglobalsearch.ui.viewholder.SearchViewHolderFactory

class TrendingSearchDataListAdapter(
    private val actionPerformer: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<BaseViewHolder<TrendingSearchDataListViewItem>>() {

    private val viewHolderFactory = SearchViewHolderFactory()
    private val items = ArrayList<TrendingSearchDataListViewItem>()

    override fun onBindViewHolder(
        holder: BaseViewHolder<TrendingSearchDataListViewItem>,
        position: Int
    ) {
        // Written on every bind, so the stored position follows the row being shown even after
        // items shift.
        items[position].position = position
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
    ): BaseViewHolder<TrendingSearchDataListViewItem> {

        @Suppress("UNCHECKED_CAST")
        val viewHolder: BaseViewHolder<TrendingSearchDataListViewItem> =
            viewHolderFactory.createViewHolder(parent, viewType, null, items.size) as BaseViewHolder<TrendingSearchDataListViewItem>
        viewHolder.setActionListener(actionPerformer)
        return viewHolder
    }

    fun addItems(recentFeeds: List<TrendingSearchDataListViewItem>) {
        // Appends to any earlier items rather than replacing them.
        this.items.addAll(recentFeeds)
    }
}
