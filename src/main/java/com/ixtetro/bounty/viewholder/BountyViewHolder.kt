/*
 * Renders one label-and-flag pair as a text row, with a check drawable at the end when the flag is
 * true. Tapping the row sends a ValueEvent carrying the label to the holder's action listener.
 */
package com.ixtetro.bounty.viewholder

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.ValueEvent
import com.ixtetro.binding.SingleTextBinding

class BountyViewHolder(
        private val binding: SingleTextBinding
) : ActionViewHolder<Pair<String, Boolean>>(binding.root) {

    override fun bind(item: Pair<String, Boolean>) {
        binding.executePendingBindings()
        binding.textViewString.text = item.first

        // Selected items show a check mark on the right
        if (item.second) {
            binding.textViewString.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_bounty, 0)
        } else {
            // Clearing the drawable is needed because holders are recycled, so a reused row would
            // otherwise keep the previous item's check mark.
            binding.textViewString.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.root.setOnClickListener {
            dispatchAction(
                ValueEvent(
                    true,
                    item.first
                )
            )
        }
    }
}
