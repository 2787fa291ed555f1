/*
 * Shows ExamCornerVideoViewItem rows built by a HomeViewHolderFactory according to each item's
 * viewType, with the optional eventBus set as every holder's action listener. Items are only ever
 * appended, never removed or replaced.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.model.ExamCornerVideoViewItem

class ExamCornerFeedAdapter(
        private val eventBus: ActionHandler<BaseAction>?
) : androidx.recyclerview.widget.RecyclerView.Adapter<ActionViewHolder<ExamCornerVideoViewItem>>() {

    private val items: ArrayList<ExamCornerVideoViewItem> = ArrayList()
    private val recycledViewPool = RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(recycledViewPool)

    override fun onBindViewHolder(holder: ActionViewHolder<ExamCornerVideoViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<ExamCornerVideoViewItem> {
        // No bus is passed to the factory here. The listener is attached only after the holder is
        // created.
        return (viewHolderFactory.createViewHolder(parent, viewType) as ActionViewHolder<ExamCornerVideoViewItem>).apply {
            setActionListener(eventBus)
        }
    }

    fun appendItems(recentFeeds: List<ExamCornerVideoViewItem>) {
        // Appending reports a full data change, so RecyclerView rebinds every visible row instead
        // of animating only the new ones.
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }
}
