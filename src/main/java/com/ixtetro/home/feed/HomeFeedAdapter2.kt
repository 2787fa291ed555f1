/*
 * Renders home feed items of mixed view types, and each holder is built by HomeViewHolderFactory
 * from the item's viewType. Two handlers are kept apart: clickListener goes into the factory call,
 * while the nullable actionListener is set on the holder after creation. setFeeds swaps in a new
 * list and redraws all rows.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.model.HomeFeedViewItem

class HomeFeedAdapter2(
    private val clickListener: ActionHandler<BaseAction>,
    private val actionListener: ActionHandler<BaseAction>?
) : RecyclerView.Adapter<BaseViewHolder<HomeFeedViewItem>>() {

    private val viewPool = RecyclerView.RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(viewPool)
    private val items = ArrayList<HomeFeedViewItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<HomeFeedViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeFeedViewItem> {
        val viewHolder =
            viewHolderFactory.createViewHolder(parent, viewType, clickListener) as BaseViewHolder<HomeFeedViewItem>
        // This runs after the factory call, so it replaces any actionListener the factory may have
        // set; a null here leaves the holder with null.
        viewHolder.actionListener = actionListener
        return viewHolder
    }

    fun setFeeds(recentFeeds: List<HomeFeedViewItem>) {
        items.clear()
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }
}
