/*
 * Shows a list of HomeFeedViewItem rows whose holders come from a HomeViewHolderFactory, chosen by
 * each item's viewType. replaceItems swaps in a whole new list and updateItem changes one row.
 * Both edit the private list before notifying RecyclerView, so binding always reads the current
 * items.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.model.HomeFeedViewItem

/**
 * eventBus goes to the factory when a holder is built, while holderBus, which may be null, is set
 * afterwards as that holder's action listener.
 */
class ChallengeOptionsAdapter(
    private val eventBus: ActionHandler<BaseAction>,
    private val holderBus: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<ActionViewHolder<HomeFeedViewItem>>() {
    /**
     * This pool is created for this adapter alone and handed to its factory.
     */
    private val recycledViewPool = RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(recycledViewPool)


    private val items: ArrayList<HomeFeedViewItem> = ArrayList()


    override fun onBindViewHolder(holder: ActionViewHolder<HomeFeedViewItem>, position: Int) {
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
    ): ActionViewHolder<HomeFeedViewItem> {
        return (viewHolderFactory.createViewHolder(parent, viewType, eventBus) as ActionViewHolder<HomeFeedViewItem>).apply {
            setActionListener(holderBus)
        }
    }

    fun replaceItems(recentFeeds: List<HomeFeedViewItem>) {
        items.clear()
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, homeFeedViewItem: HomeFeedViewItem){
        // ArrayList.set throws IndexOutOfBoundsException unless position is in 0 until items.size.
        items.set(position,homeFeedViewItem)
        notifyItemChanged(position)
    }

}
