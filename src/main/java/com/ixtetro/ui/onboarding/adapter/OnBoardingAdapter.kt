/*
 * Shows a flat list of onboarding items, choosing a holder and layout for each row from the item's
 * own viewType. setItems replaces the whole list and redraws it. getItemViewType reads the type
 * from the item, onCreateViewHolder turns that type into one of three holders, and
 * onBindViewHolder passes the item at that position to the holder's bind. Every holder gets the
 * same action handler, so taps from any row reach one place.
 */
package com.ixtetro.ui.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.binding.AbstractOnBoardingItemBinding
import com.ixtetro.binding.LayoutBaseBinding
import com.ixtetro.binding.OnBoardingItemBinding2
import com.ixtetro.ui.onboarding.holder.MultiSelectItemViewHolder
import com.ixtetro.ui.onboarding.holder.OptionItemViewHolder
import com.ixtetro.ui.onboarding.holder.ProgressItemViewHolder
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem
import com.ixtetro.ui.onboarding.state.OnBoardingEntityMapper

/**
 * Onboarding items by their view type: a node of the submitted-steps progress bar, a
 * single-select option or a multi-select option. Taps go to the handler.
 */
class OnBoardingAdapter(private val actionHandler: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<ActionViewHolder<OnBoardingDataItem>>() {

    private var items: List<OnBoardingDataItem> = emptyList()

    fun setItems(list: List<OnBoardingDataItem>) {
        items = list
        // Redraws every row, because the new list may differ in size and in view types at any
        // position; no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<OnBoardingDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the progress and multi-select constants falls through to the
        // single-select holder, including VIEW_TYPE_SINGLE_SELECT.
        val holder = when (viewType) {
            // Each inflated binding is cast to the binding class its holder expects; a layout that
            // generates a different binding class would throw ClassCastException here.
            OnBoardingEntityMapper.VIEW_TYPE_PROGRESS -> ProgressItemViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_onboarding_submitted_item, parent, false) as LayoutBaseBinding
            )
            OnBoardingEntityMapper.VIEW_TYPE_MULTI_SELECT -> MultiSelectItemViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_onboarding_multi_select, parent, false) as AbstractOnBoardingItemBinding
            )
            else -> OptionItemViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_onboarding_single_select, parent, false) as OnBoardingItemBinding2
            )
        }
        // The handler is attached once, at creation rather than at bind, so a recycled holder
        // keeps it.
        holder.setActionListener(actionHandler)
        return holder
    }

    override fun onBindViewHolder(holder: ActionViewHolder<OnBoardingDataItem>, position: Int) {
        holder.bind(items[position])
    }
}
