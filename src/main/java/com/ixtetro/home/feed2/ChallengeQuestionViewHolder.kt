package com.ixtetro.home.feed2

import android.os.Handler
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ChallengeOptionClicked
import com.ixtetro.base.ChallengeQuestionClicked
import com.ixtetro.base.FlagChanged
import com.ixtetro.binding.ChallengeQuestionBinding
import com.ixtetro.home.decoration.SpacingItemDecoration3
import com.ixtetro.home.feed.ChallengeOptionsAdapter
import com.ixtetro.home.model.ChallengeQuestionViewItem

class ChallengeQuestionViewHolder(private val binding: ChallengeQuestionBinding) :
        ActionViewHolder<ChallengeQuestionViewItem>(binding.root) {

    private lateinit var adapter: ChallengeOptionsAdapter

    override fun bind(data: ChallengeQuestionViewItem) {
        binding.data = data

        val handler = object : ActionHandler<BaseAction> {
            override fun handle(action: BaseAction) {
                // Clicks are ignored once the question is submitted, so each question takes one
                // answer.
                if (action is ChallengeOptionClicked && data.isSubmitted == 0) {
                    val option = action.challengeOptionViewItem
                    data.submittedOption = option.optionCode

                    if (option.isAnswer == 1) {
                        // Submitted is set at once for both a correct and a wrong pick, so no
                        // other option can be clicked during the 500 ms reveal delay.
                        data.isSubmitted = 1  // This question is submitted
                        option.optionStatus = 1 // This option is correct
                        adapter.updateItem(option.position, option)
                        actionListener?.handle(FlagChanged(true))
                    } else {
                        data.isSubmitted = 1  // This question is submitted
                        option.optionStatus = 2  // This option is wrong

                        adapter.updateItem(option.position, option)

                        // Wait for 0.5sec, then mark the correct option

                        val optionsAdapter = adapter
                        Handler().postDelayed({
                            val correctOption = data.options.find { it.isAnswer == 1 }
                            correctOption?.let {
                                it.optionStatus = 1
                                data.isSubmitted = 1

                                optionsAdapter.updateItem(it.position, it)
                                actionListener?.handle(FlagChanged(true))
                            }
                        }, 500)
                    }

                    // Sent for every click taken, right or wrong, before the delayed reveal runs.
                    actionListener?.handle(ChallengeQuestionClicked(data))
                }
            }
        }

        // A new adapter is built on each bind, and the handler's lateinit reference always points
        // at the latest one.
        adapter = ChallengeOptionsAdapter(handler, actionListener)

        val color = binding.root.context.resources.getColor(R.color.light_grey)
        // The decoration is added only once to the recycler, so a recycled holder keeps a single
        // set of dividers.
        if (binding.optionRecycleView.itemDecorationCount == 0) {
            binding.optionRecycleView.addItemDecoration(SpacingItemDecoration3(binding.root.context, color, 1f))
        }
        binding.optionRecycleView.adapter = adapter

        adapter.replaceItems(data.options)

        binding.executePendingBindings()
    }
}
