/*
 * RecyclerView adapter for a mixed feed, where each item's viewType picks which holder
 * BountyViewHolderFactory builds. Items are either replaced wholesale or appended at the end;
 * appending notifies only the new range, so existing rows are not rebound.
 */
package com.ixtetro.bounty.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.bounty.adapter2.BountyViewHolderFactory
import com.ixtetro.domain.common.entities.model.RecyclerEntityItem

class RecyclerEntityAdapter(private val listener: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<BaseViewHolder<RecyclerEntityItem>>() {

    private val viewPool = RecyclerView.RecycledViewPool()

    private val viewHolderFactory = BountyViewHolderFactory(viewPool)

    private val items = mutableListOf<RecyclerEntityItem>()

    override fun onBindViewHolder(holder: BaseViewHolder<RecyclerEntityItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The value returned here is what arrives as viewType in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RecyclerEntityItem> {
        val holder =
            viewHolderFactory.createViewHolder(parent, viewType) as BaseViewHolder<RecyclerEntityItem>
        holder.setActionListener(listener)
        return holder
    }

    fun replaceItems(recentFeeds: List<RecyclerEntityItem>) {
        items.clear()
        items.addAll(recentFeeds)
        notifyDataSetChanged()
    }

    fun appendItems(recentFeeds: List<RecyclerEntityItem>) {
        // The size must be read before addAll: with 10 items and 5 appended, oldPosition is 10 and
        // positions 10 to 14 are reported as inserted.
        val oldPosition = items.size
        items.addAll(recentFeeds)
        notifyItemRangeInserted(oldPosition, recentFeeds.size)
    }
}
