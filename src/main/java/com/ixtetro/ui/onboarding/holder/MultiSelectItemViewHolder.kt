/*
 * Binds one onboarding option row as a checkbox. The check icon and card background are swapped by
 * the item's isActive flag, and taps go to the holder's action listener as an OnBoardingSelected
 * carrying the item and its adapter position.
 */
package com.ixtetro.ui.onboarding.holder

import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.OnBoardingSelected
import com.ixtetro.binding.AbstractOnBoardingItemBinding
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem

class MultiSelectItemViewHolder(private val binding: AbstractOnBoardingItemBinding) :
    ActionViewHolder<OnBoardingDataItem>(binding.root) {

    override fun bind(data: OnBoardingDataItem) {
        binding.setOnBoardingItem(data)

        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous item's checked look.
        if (data.isActive) {
            binding.profileImage.setImageResource(R.drawable.ic_check_box_selected_exam)
            binding.listItemCardView.setBackgroundResource(R.drawable.ic_background_onboarding_multi_select_checked)
        } else {
            binding.profileImage.setImageResource(R.drawable.ic_onboarding_multiselect_unchecked)
            binding.listItemCardView.background = null
            binding.listItemCardView.setBackgroundResource(R.drawable.ic_background_onboarding_multi_select_unchecked)
        }

        binding.listItemCardView.setOnClickListener {
            // adapterPosition is read when the tap happens, not when the row is bound.
            actionListener?.handle(OnBoardingSelected(data, adapterPosition))
        }

        binding.executePendingBindings()
    }
}
