/*
 * Binds a StoreResult to a disabled row. Tapping the row's layout sends the item's price and
 * redeemStatus to the action listener, wrapped in an OptionalIndexCount.
 */
package com.ixtetro.store.ui.viewholder

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.OptionalIndexCount
import com.ixtetro.binding.StoreResultBinding2
import com.ixtetro.store.model.BaseStoreViewItem
import com.ixtetro.store.model.StoreResult

class DisabledResultViewHolder(private val binding: StoreResultBinding2) : ActionViewHolder<BaseStoreViewItem>(binding.root), View.OnClickListener {
    override fun onClick(v: View?) {

    }

    override fun bind(item: BaseStoreViewItem) {
        // The cast throws ClassCastException if the adapter passes this holder any other
        // BaseStoreViewItem subtype.
        binding.item = item as StoreResult
        binding.layout.setOnClickListener { actionListener?.handle(OptionalIndexCount(item.price, item.redeemStatus)) }


    }
}
