/*
 * Displays a flat list of search view items whose viewType values tell SearchViewHolderFactory
 * which holder to build. setItems replaces the whole list and redraws it, and every holder created
 * gets actionPerformer, which may be null, as its action listener.
 */
package com.ixtetro.newglobalsearch.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.newglobalsearch.model.SearchListViewItem
import com.ixtetro.newglobalsearch.ui.viewholder.SearchViewHolderFactory

class SearchListAdapter(
    private val actionPerformer: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<BaseViewHolder<SearchListViewItem>>() {

    private val viewHolderFactory = SearchViewHolderFactory()
    private var items = emptyList<SearchListViewItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<SearchListViewItem>, position: Int) {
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
    ): BaseViewHolder<SearchListViewItem> {

        // The factory gets no deeplink handler and the item count at creation time; the cast
        // assumes the holder it returns for this viewType accepts SearchListViewItem.
        @Suppress("UNCHECKED_CAST")
        val viewHolder = viewHolderFactory.createViewHolder(parent, viewType, null, items.size) as BaseViewHolder<SearchListViewItem>
        viewHolder.setActionListener(actionPerformer)
        return viewHolder
    }

    fun setItems(data: List<SearchListViewItem>) {
        this.items = data
        notifyDataSetChanged()
    }
}
