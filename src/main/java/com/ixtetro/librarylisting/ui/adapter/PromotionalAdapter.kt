/*
 * Shows a growing list of promotional items as banner rows. Items enter only through addItems,
 * which appends them and reports the inserted range. Each banner holder is created with the
 * adapter's listener, so actions from its row reach that handler.
 */
package com.ixtetro.librarylisting.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewHolder
import com.ixtetro.common.promotional.model.PromotionalDataViewItem
import com.ixtetro.feed.viewholder.LibraryViewHolderFactory
import com.ixtetro.librarylisting.viewholder.PromotionalBannerViewHolder

class PromotionalAdapter(private val listener: ActionHandler<BaseAction>?) :
    RecyclerView.Adapter<BaseViewHolder<PromotionalDataViewItem>>() {

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    private val delegateAdapter = LibraryViewHolderFactory(recycledViewPool)

    private val items: MutableList<PromotionalDataViewItem> = mutableListOf()

    override fun onBindViewHolder(
        holder: BaseViewHolder<PromotionalDataViewItem>,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is ignored, so every row is a banner inflated from item_promotional_view. The
     * listener is set once when the holder is created, and binding does not change it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PromotionalDataViewItem> {
        val viewHolder = PromotionalBannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_promotional_view,
                parent,
                false
            )
        ).apply {
            actionListener = listener
        }
        return viewHolder
    }


    fun addItems(recentListings: List<PromotionalDataViewItem>) {
        // The old size is where the insert starts. With 3 items and 2 new ones, the notified range
        // is start 3 and count 2, which is positions 3 and 4. An empty list notifies a range of
        // zero.
        val index = items.size
        items.addAll(recentListings)
        notifyItemRangeInserted(index, recentListings.size)
    }
}
