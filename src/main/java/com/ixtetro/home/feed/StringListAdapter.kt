/*
 * Shows a list of plain strings, with each row bound from its string and wired to the given click
 * handler. The single view type is a layout resource id that HomeViewHolderFactory receives as
 * viewType.
 */
package com.ixtetro.home.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.home.HomeViewHolderFactory

class StringListAdapter(
        private val clickListener: ActionHandler<BaseAction>
) : RecyclerView.Adapter<BaseViewHolder<String>>() {

    private val viewPool = RecyclerView.RecycledViewPool()
    private val viewHolderFactory = HomeViewHolderFactory(viewPool)
    private val items = ArrayList<String>()

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BaseViewHolder<String> {
        val viewHolder =
                viewHolderFactory.createViewHolder(parent, viewType) as BaseViewHolder<String>
        viewHolder.actionListener = clickListener
        return viewHolder
    }

    /**
     * Replaces the list rather than appending to it, so an empty list clears all rows.
     */
    fun setFeeds(recentFeeds: List<String>) {
        items.clear()
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }

    // Every item uses the same rating option layout.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_student_rating_options
    }
}
