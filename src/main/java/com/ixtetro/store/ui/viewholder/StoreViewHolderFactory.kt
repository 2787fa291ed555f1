/*
 * Maps an adapter view type to the matching ActionViewHolder. The view type is itself a layout
 * resource id. Each branch inflates that same layout with DataBindingUtil into the parent.
 * DataBindingUtil infers the binding class from the holder's constructor parameter type, so every
 * layout must generate exactly the binding its holder expects.
 */
package com.ixtetro.store.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder

class StoreViewHolderFactory {
    /**
     * Only the four store layout ids are accepted. Any other viewType throws
     * IllegalArgumentException with no message, so callers must pass one of these ids.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<*> = when (viewType) {
        // Passing the parent with attachToRoot set to false lets the inflated root take its layout
        // params from the parent without being added to it yet.
        R.layout.item_store_result_buy -> StoreResultBuyViewHolder(
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_store_result_buy,
                        parent,
                        false
                )
        )

        R.layout.item_store_result_disabled -> DisabledResultViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_store_result_disabled, parent, false
                )
        )

        R.layout.item_store_result_open -> OpenResultViewHolder(
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_store_result_open,
                        parent,
                        false
                )
        )
        R.layout.item_store_my_order -> {
                MyOrderViewHolder(
                        binding = DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_store_my_order,
                                parent,
                                false
                        )
                )
        }

        else -> throw IllegalArgumentException()
    }
}
