/*
 * Feeds a RecyclerView from a list of library view items, where each item's layout type picks
 * which holder the factory builds. Every holder gets the one action handler passed in, so clicks
 * in any row reach that handler. setItems replaces the whole list and redraws every row, with no
 * diffing.
 */
package com.ixtetro.library.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.library.viewholder.LibraryViewHolderFactory
import com.ixtetro.newlibrary.model.LibraryViewItem

class LibraryAdapter(
    private val actionPerformer: ActionHandler<BaseAction>
) : RecyclerView.Adapter<ActionViewHolder<LibraryViewItem>>() {

    private var items: List<LibraryViewItem> = emptyList()
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val viewHolderFactory = LibraryViewHolderFactory(recycledViewPool)

    fun getItems(): List<LibraryViewItem> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout type doubles as the view type, so onCreateViewHolder receives this value and the
     * factory has to map it to a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewLayoutType
    }

    override fun onBindViewHolder(holder: ActionViewHolder<LibraryViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActionViewHolder<LibraryViewItem> {
        // The listener is set once at creation rather than in bind, so a holder keeps the same
        // handler across rebinds.
        return (viewHolderFactory.createViewHolder(parent, viewType) as ActionViewHolder<LibraryViewItem>).also {
            it.setActionListener(actionPerformer)
        }
    }

    fun setItems(dataList: List<LibraryViewItem>) {
        items = dataList
        notifyDataSetChanged()
    }
}
