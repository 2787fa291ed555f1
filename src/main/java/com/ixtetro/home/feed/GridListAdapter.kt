/*
 * Lists grid items whose view type comes from each item, building holders through
 * HomeViewHolderFactory with the adapter's own view pool. setFeeds replaces the whole list and
 * selectItem changes selection flags on the stored items, and both redraw every row afterwards.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.model.GridListViewItem

class GridListAdapter(
    private val clickListener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<BaseViewHolder<GridListViewItem>>() {

    private val viewPool = RecyclerView.RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(viewPool)
    private val items = ArrayList<GridListViewItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<GridListViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<GridListViewItem> {
        // The cast is unchecked, so the factory must return a BaseViewHolder for every viewType an
        // item can report.
        val viewHolder =
            viewHolderFactory.createViewHolder(parent, viewType) as BaseViewHolder<GridListViewItem>
        viewHolder.actionListener = clickListener
        return viewHolder
    }

    fun setFeeds(recentFeeds: List<GridListViewItem>) {
        items.clear()
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }

    // Marks only the item at the given position as selected.
    fun selectItem(position: Int) {
        items.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
