/*
 * Binds one answer option row: the item goes to the data-binding layout, its optionStatus picks
 * the container color and the answer icon, and taps on the card reach the optional ActionHandler
 * as TopicBoosterOptionSelected.
 */
package com.ixtetro.similarvideo.viewholder

import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.TopicBoosterOptionSelected
import com.ixtetro.binding.SimilarTopicBoosterOptionBinding
import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem

class SimilarTopicBoosterOptionViewHolder (
    private val binding: SimilarTopicBoosterOptionBinding,
    private val clickListener: ActionHandler<BaseAction>?
) :
    ActionViewHolder<SimilarTopicBoosterOptionViewItem>(binding.root) {

    override fun bind(data: SimilarTopicBoosterOptionViewItem) {
        binding.boosterOption = data

        // Statuses other than 0, 1 or 2 match no branch, so a recycled row keeps the color and
        // icon of the item it showed before.
        when(data.optionStatus) {
            0 -> {
                // Default
                binding.optionContainer.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))
                AppUtils.hide(binding.answerIcon)
            }
            1 -> {
                // Correct
                binding.optionContainer.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_challenge_option_correct_answer))
                AppUtils.show(binding.answerIcon)
                binding.answerIcon.setImageResource(R.drawable.ic_correct_option)
            }
            2 -> {
                // Wrong
                binding.optionContainer.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_challenge_option_wrong_answer))
                AppUtils.show(binding.answerIcon)
                binding.answerIcon.setImageResource(R.drawable.ic_wrong_option)
            }
        }

        // Each bind replaces the listener with one holding this item; with a null handler, taps do
        // nothing.
        binding.optionCard.setOnClickListener {
            clickListener?.handle(TopicBoosterOptionSelected(data))
        }

        // Applies the new boosterOption to the layout now rather than on the next frame.
        binding.executePendingBindings()
    }
}
