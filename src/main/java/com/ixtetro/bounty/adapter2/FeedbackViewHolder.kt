/*
 * Binds a BountyDataEntity to the feedback row and dispatches RefreshEvent whenever the row is
 * tapped.
 */
package com.ixtetro.bounty.adapter2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.RefreshEvent
import com.ixtetro.binding.BountyDataBinding2
import com.ixtetro.domain.bounty.model.BountyDataEntity

class FeedbackViewHolder(private val binding: BountyDataBinding2) :
    ActionViewHolder<BountyDataEntity>(binding.root) {

    override fun bind(data: BountyDataEntity) {
        binding.bountyData = data
        // Forces the binding to apply at once instead of on the next frame.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            dispatchAction(RefreshEvent)
        }
    }

}
