/*
 * Holds one data-bound instruction row and pushes each bound entity into the layout binding.
 */
package com.ixtetro.invitefriend.howitwork.ui.viewholder

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.InviteInstructionBinding
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteInstructionEntity

class InviteInstructionViewHolder(private val itemInviteWorkingStepBinding: InviteInstructionBinding) : ActionViewHolder<InviteInstructionEntity>(itemInviteWorkingStepBinding.root) {

    override fun bind(data: InviteInstructionEntity) {
        itemInviteWorkingStepBinding.instruction = data
        // Applies the binding at once, so a recycled row doesn't briefly show the previous step.
        itemInviteWorkingStepBinding.executePendingBindings()
    }
}
