/*
 * Adapter whose view type is a layout resource id. getItemViewType returns the item's viewType,
 * onCreateViewHolder inflates that layout and picks the holder for it, and onBindViewHolder passes
 * the item at the position to the holder. Each holder gets actionPerformer as its listener when
 * created, so row taps reach the handler without passing through the adapter.
 */
package com.ixtetro.similarvideo.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.binding.SimilarVideoListBindingImpl
import com.ixtetro.events.CommonEventManager
import com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder

/**
 * The rows under the video page's answer (the similar videos), each by its item's layout; a row's
 * actions go to actionPerformer.
 */
class TopicBoosterAdapter(
    private val actionPerformer: ActionHandler<BaseAction>,
    commonEventManager: CommonEventManager,
    fragmentTag: String
) : RecyclerView.Adapter<ActionViewHolder<RecyclerViewItem>>() {

    /**
     * Replaced as a whole by setItems and never changed in place.
     */
    private var items: List<RecyclerViewItem> = emptyList()

    fun setItems(items: List<RecyclerViewItem>) {
        this.items = items
        // No diffing: after a swap, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<RecyclerViewItem> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = when (viewType) {
            // Only item_similar_result has a holder, and any other layout id throws. Every item
            // given must therefore carry that viewType.
            R.layout.item_similar_result -> SimilarVideoViewHolder(SimilarVideoListBindingImpl(null, view))
            else -> throw IllegalArgumentException("no row for layout $viewType")
        }
        // The cast is unchecked, so the holder receives items as plain RecyclerViewItem.
        return (holder as ActionViewHolder<RecyclerViewItem>).apply { actionListener = actionPerformer }
    }

    override fun onBindViewHolder(holder: ActionViewHolder<RecyclerViewItem>, position: Int) {
        holder.bind(items[position])
    }
}
