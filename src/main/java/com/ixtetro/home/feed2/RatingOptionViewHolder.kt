/*
 * Binds one rating option as a text and checkbox row; a click toggles the checkbox and dispatches
 * the option text.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.HintText
import com.ixtetro.base.MessageText
import com.ixtetro.binding.CheckBoxItemBinding3

class RatingOptionViewHolder(val binding: CheckBoxItemBinding3) :
    ActionViewHolder<String>(binding.root) {
    override fun bind(data: String) {
        binding.ratingOptionsText.text = data
        // Each bind starts unchecked, so a recycled row does not carry an earlier check.
        binding.ratingOptionsCheckbox.isChecked = false
        binding.root.setOnClickListener {
            // Checking dispatches MessageText; unchecking dispatches HintText.
            if (!binding.ratingOptionsCheckbox.isChecked) {
                binding.ratingOptionsCheckbox.isChecked = true
                dispatchAction(MessageText(data))
            } else {
                binding.ratingOptionsCheckbox.isChecked = false
                dispatchAction(HintText(data))
            }
        }
    }
}
