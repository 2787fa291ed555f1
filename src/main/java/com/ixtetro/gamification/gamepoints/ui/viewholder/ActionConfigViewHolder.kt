/*
 * Binds one action-config item to a card row. A tap on the card sends an ActionType built from the
 * item's actionPage.
 */
package com.ixtetro.gamification.gamepoints.ui.viewholder

import com.ixtetro.base.ActionType
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.ActionConfigItemBinding
import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel

class ActionConfigViewHolder constructor(private val binding: ActionConfigItemBinding) :
        ActionViewHolder<ActionConfigDataItemDataModel>(binding.root) {

    override fun bind(data: ActionConfigDataItemDataModel) {
        binding.data = data
        binding.executePendingBindings()
        // The click listener is set again on every bind, so a recycled card sends the page of the
        // item it shows now.
        binding.cardView.setOnClickListener { dispatchAction(ActionType(data.actionPage)) }
    }
}
