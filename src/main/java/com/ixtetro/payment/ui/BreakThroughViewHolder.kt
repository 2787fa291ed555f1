/*
 * Fills one BreakThrough row by setting the binding variable, then writing the title, date and
 * days straight into their text views.
 */
package com.ixtetro.payment.ui

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.BreakThroughItemBinding
import com.ixtetro.domain.payment.entities.BreakThrough

class BreakThroughViewHolder(private val binding: BreakThroughItemBinding) :
    ActionViewHolder<BreakThrough>(binding.root) {

    override fun bind(data: BreakThrough) {
        binding.breakThrough = data
        binding.executePendingBindings()
        // A null field becomes an empty string, so a reused row does not keep the previous item's
        // text.
        binding.textViewBreakThroughTitle.text = data.title?:""
        binding.textViewBreakThroughTitleTime.text = data.date?:""
        binding.textViewBreakThroughTitleTimeDays.text = data.days?:""
    }
}
