/*
 * Binds a BountyDataEntity to its data-binding layout. Any view state comes from the layout's own
 * expressions, so bind only sets the variable and flushes it at once.
 */
package com.ixtetro.bounty.adapter2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.BountyDataBinding
import com.ixtetro.domain.bounty.model.BountyDataEntity

class BountyDataViewHolder(
    private val binding: BountyDataBinding
) : ActionViewHolder<BountyDataEntity>(binding.root) {

    override fun bind(data: BountyDataEntity) {
        binding.bountyData = data
        binding.executePendingBindings()
    }

}
