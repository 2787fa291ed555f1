/*
 * Is generic over BaseStoreViewItem, so store items and orders share one adapter.
 * StoreViewHolderFactory builds the holder for each item's viewType, and every holder gets the
 * adapter's ActionHandler as its listener. setItems swaps the list and redraws all rows.
 */
package com.ixtetro.store.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.store.model.BaseStoreViewItem
import com.ixtetro.store.ui.viewholder.StoreViewHolderFactory

/** The rows of the store and of the orders; each item's viewType is the layout of its row. */
class StoreAdapter(private val actionHandler: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<ActionViewHolder<BaseStoreViewItem>>() {

    /**
     * One factory per adapter, used for each new holder.
     */
    private val viewHolderFactory = StoreViewHolderFactory()

    private var items: List<BaseStoreViewItem> = emptyList()

    fun setItems(items: List<BaseStoreViewItem>) {
        this.items = items
        // No diffing: every visible row is rebound after a swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * The cast is unchecked, so the holder the factory returns for a viewType must be able to bind
     * the items that carry that viewType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<BaseStoreViewItem> =
        (viewHolderFactory.createViewHolder(parent, viewType) as ActionViewHolder<BaseStoreViewItem>).apply {
            actionListener = actionHandler
        }

    override fun onBindViewHolder(holder: ActionViewHolder<BaseStoreViewItem>, position: Int) {
        // Passes the item at this position to the holder, whose bind decides what is shown.
        holder.bind(items[position])
    }
}
