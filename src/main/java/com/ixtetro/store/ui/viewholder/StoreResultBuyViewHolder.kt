/*
 * Binds a StoreResult through its generated binding. When the content layout is tapped, the holder
 * copies the item's resource id and type, title, image URL, redeem status, id, price and last flag
 * into a StoreResultClickAction and passes it to the action listener.
 */
package com.ixtetro.store.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.StoreResultClickAction
import com.ixtetro.binding.StoreResultBinding
import com.ixtetro.store.model.BaseStoreViewItem
import com.ixtetro.store.model.StoreResult

class StoreResultBuyViewHolder(
        private val binding: StoreResultBinding
) : ActionViewHolder<BaseStoreViewItem>(binding.root) {

    override fun bind(item: BaseStoreViewItem) {
        binding.bind(item as StoreResult)
        binding.contentLayout.setOnClickListener {
            // Nothing is built or sent while no listener is set. A null isLast is replaced by 0,
            // so the action always receives a number there.
            actionListener?.let { listener ->
                listener.handle(StoreResultClickAction(
                                item.resourceId,
                                item.resourceType,
                                item.title,
                                item.imgUrl,
                                item.redeemStatus,
                                item.id,
                                item.price,
                                item.isLast ?: 0
                        )
                )
            }
        }
    }

}
