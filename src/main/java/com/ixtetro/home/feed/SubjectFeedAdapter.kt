/*
 * Lists subject feed items of several view types, taking each type from the item and creating
 * holders through HomeViewHolderFactory with a private view pool. Every holder gets the click
 * handler given at construction, and setFeeds only adds to what is shown.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.home.HomeViewHolderFactory
import com.ixtetro.home.model.SubjectFeedViewItem

class SubjectFeedAdapter(
    private val clickListener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<BaseViewHolder<SubjectFeedViewItem>>() {
    private val items = ArrayList<SubjectFeedViewItem>()

    private val viewPool = RecyclerView.RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(viewPool)

    override fun onBindViewHolder(holder: BaseViewHolder<SubjectFeedViewItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SubjectFeedViewItem> {
        // The unchecked cast relies on the factory returning a BaseViewHolder for every viewType a
        // SubjectFeedViewItem reports.
        val viewHolder = viewHolderFactory.createViewHolder(parent, viewType) as BaseViewHolder<SubjectFeedViewItem>
        viewHolder.actionListener = clickListener
        return viewHolder
    }

    // Appends to the current items without clearing them.
    fun setFeeds(recentFeeds: List<SubjectFeedViewItem>) {
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }
}
