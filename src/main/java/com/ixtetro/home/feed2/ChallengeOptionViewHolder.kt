/*
 * Binds one answer option of a challenge and reports taps on its card. optionStatus picks the
 * look: 0 is a white background with the answer icon hidden, 1 is the correct-answer color and
 * icon, and 2 is the wrong-answer color and icon. Any other value changes neither the background
 * nor the icon, so the holder keeps what it last showed.
 */
package com.ixtetro.home.feed2

import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ChallengeOptionClicked
import com.ixtetro.binding.ChallengeOptionItemBinding
import com.ixtetro.hide
import com.ixtetro.home.model.ChallengeOptionViewItem
import com.ixtetro.show

class ChallengeOptionViewHolder(private val binding: ChallengeOptionItemBinding,
                                private val listener: ActionHandler<BaseAction>?) :
        ActionViewHolder<ChallengeOptionViewItem>(binding.root) {

    override fun bind(data: ChallengeOptionViewItem) {
        binding.item = data

        when (data.optionStatus) {
            0 -> {
                binding.container.setBackgroundColor(binding.root.context.resources.getColor(R.color.white))
                binding.answerIcon.hide()
            }
            1 -> {
                binding.container.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_challenge_option_correct_answer))
                binding.answerIcon.show()
                binding.answerIcon.setImageResource(R.drawable.ic_correct_option)
            }
            2 -> {
                binding.container.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_challenge_option_wrong_answer))
                binding.answerIcon.show()
                binding.answerIcon.setImageResource(R.drawable.ic_wrong_option)
            }
        }

        // Taps go to the listener passed to the constructor, not to the inherited actionListener,
        // and do nothing when it is null.
        binding.cardView.setOnClickListener {
            listener?.handle(ChallengeOptionClicked(data))
        }

        binding.executePendingBindings()
    }
}
