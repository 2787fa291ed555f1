/*
 * Binds one challenge question to a feed card and lets the user answer it once. Each bind builds a
 * fresh ChallengeOptionsAdapter whose click callback records the picked option, marks its status
 * and, when that pick is wrong, posts a delayed reveal of the right one. The question's
 * isSubmitted flag is shared by the callback, the delayed reveal and bind, and it sets the style
 * of the view-solution button. Every accepted pick is also forwarded as ChallengeFeedSelected
 * through actionListener.
 */
package com.ixtetro.home.feed2

import android.graphics.Color
import android.os.Handler
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ChallengeFeedSelected
import com.ixtetro.base.ChallengeOptionClicked
import com.ixtetro.base.TrackEventAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.ChallengeFeedBinding
import com.ixtetro.home.decoration.SpacingItemDecoration3
import com.ixtetro.home.feed.ChallengeOptionsAdapter
import com.ixtetro.home.model.ChallengeFeedViewItem

class ChallengeFeedViewHolder(private val binding: ChallengeFeedBinding)
    : ActionViewHolder<ChallengeFeedViewItem>(binding.root) {

    /**
     * Replaced on every bind, so the delayed reveal can compare against it to tell whether the
     * holder has been rebound since.
     */
    var optionsAdapter: ChallengeOptionsAdapter? = null
        private set

    override fun bind(data: ChallengeFeedViewItem) {
        binding.challengeItem = data

        // An empty colour string keeps the layout's current background; a non-empty one must parse
        // or Color.parseColor throws.
        if (data.backgroundColor.isNotEmpty()) {
            binding.rootLayout.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        // Values other than 0 and 1 leave the button style as it was from the previous bind.
        when (data.question.isSubmitted) {
            0 -> applyDisabledStyle()
            1 -> applyEnabledStyle()
        }

        // Local to this bind, so it blocks further picks only while this bind's delayed reveal is
        // pending.
        var revealPending = false
        optionsAdapter = ChallengeOptionsAdapter(object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {

                if (action is ChallengeOptionClicked) {
                    // Picks are ignored once the question is submitted or a wrong pick is waiting
                    // for its reveal.
                    if (data.question.isSubmitted == 0 && !revealPending) {
                        val option = action.challengeOptionViewItem
                        data.question.submittedOption = option.optionCode

                        // A right pick takes status 1 and submits at once; a wrong pick takes
                        // status 2 and submits only when the reveal runs 500 ms later.
                        if (option.isAnswer == 1) {
                            option.optionStatus = 1
                            data.question.isSubmitted = 1
                            optionsAdapter?.updateItem(option.position, option)
                            applyEnabledStyle()
                        } else {
                            option.optionStatus = 2
                            revealPending = true
                            optionsAdapter?.updateItem(option.position, option)
                            // Captured so the delayed reveal can detect that a newer bind has
                            // swapped in another adapter.
                            val pickedAdapter = optionsAdapter

                            // reveal the correct option after a short delay
                            Handler().postDelayed({
                                val correctOption = data.question.options.find { it.isAnswer == 1 }
                                correctOption?.let {
                                    it.optionStatus = 1
                                    data.question.isSubmitted = 1
                                    // The question data is still marked submitted, but views are
                                    // only touched if this holder still shows the same adapter.
                                    if (optionsAdapter === pickedAdapter) {
                                        optionsAdapter?.updateItem(correctOption.position, correctOption)
                                        applyEnabledStyle()
                                    }
                                }
                            }, 500)
                        }

                        // Sent for both right and wrong picks, before any delayed reveal has run.
                        actionListener?.handle(ChallengeFeedSelected(data))
                    }
                }
            }
        }, actionListener)

        // The holder is reused across binds, so the divider is added only once instead of stacking
        // one per bind.
        if (binding.optionsList.itemDecorationCount == 0) {
            binding.optionsList.addItemDecoration(
                SpacingItemDecoration3(binding.root.context, binding.root.context.resources.getColor(R.color.light_grey), 1f)
            )
        }
        binding.optionsList.adapter = optionsAdapter
        optionsAdapter?.replaceItems(data.question.options)

        // The listener stays attached even while the button is disabled; isEnabled is what keeps
        // clicks from arriving before submission.
        binding.viewSolutionButton.setOnClickListener {
            actionListener?.handle(TrackEventAction("ChallengeofDaySolutionClick"))
            actionListener?.handle(VideoOpened(data.question.questionId, "HOME_WIDGET", "", "", data.question.resourceType))
        }

        binding.executePendingBindings()
    }

    private fun applyDisabledStyle() {
        binding.viewSolutionButton.setBackgroundResource(R.drawable.challenge_view_solution_disabled_button_border)
        binding.solutionButtonText.setTextColor(
                binding.root.context.resources.getColor(R.color.view_solution_button_disabled_color)
        )
        binding.solutionButtonArrow.setImageResource(R.drawable.ic_view_solution_right_arrow_disabled)
        binding.viewSolutionButton.isEnabled = false
    }

    private fun applyEnabledStyle() {
        binding.viewSolutionButton.setBackgroundResource(R.drawable.challenge_view_solution_enabled_button_border)
        binding.solutionButtonText.setTextColor(
                binding.root.context.resources.getColor(R.color.view_solution_button_enabled_color)
        )
        binding.solutionButtonArrow.setImageResource(R.drawable.ic_view_solution_right_arrow_enabled)
        binding.viewSolutionButton.isEnabled = true
    }
}
