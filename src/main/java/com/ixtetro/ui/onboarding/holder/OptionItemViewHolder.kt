/*
 * Binds a single-choice onboarding option through data binding and styles its card as checked or
 * unchecked by isActive. A tap sends the item's title, type and code as a TitleTypeCodeEvent.
 */
package com.ixtetro.ui.onboarding.holder

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TitleTypeCodeEvent
import com.ixtetro.binding.OnBoardingItemBinding2
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem

class OptionItemViewHolder(private val binding: OnBoardingItemBinding2) :
    ActionViewHolder<OnBoardingDataItem>(binding.root) {

    override fun bind(data: OnBoardingDataItem) {
        binding.item = data
        if (data.isActive) {
            binding.listItemCardView.setBackgroundResource(R.drawable.ic_background_onboarding_multi_select_checked)
        } else {
            binding.listItemCardView.background = null
            binding.listItemCardView.setBackgroundResource(R.drawable.ic_background_onboarding_multi_select_unchecked)
        }

        // Flushes the pending item binding at once, so the row's text is current before the row is
        // drawn.
        binding.executePendingBindings()

        binding.listItemCardView.setOnClickListener {
            actionListener?.handle(TitleTypeCodeEvent(data.title, data.type, data.code))
        }
    }
}
