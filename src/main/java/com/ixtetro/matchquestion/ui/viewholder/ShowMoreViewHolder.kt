/*
 * Binds the show-more footer of the matched-question list. The item's status picks which single
 * view is visible: the arrow with its label, the progress indicator, or the no-results text. Taps
 * on the label or the arrow send ShowMoreSelected with this position and item.
 */
package com.ixtetro.matchquestion.ui.viewholder

import com.ixtetro.base.ShowMoreSelected
import com.ixtetro.binding.ProgressItemBinding
import com.ixtetro.gone
import com.ixtetro.matchquestion.model.ShowMoreViewItem
import com.ixtetro.visible

class ShowMoreViewHolder(
    private val binding: ProgressItemBinding
) : BaseMatchQuestionViewHolder<ShowMoreViewItem>(binding.root) {

    override fun bind(matchedQuestion: ShowMoreViewItem, position: Int) {

        // Any status other than 0, 1 or 2 changes nothing, so a recycled row keeps the visibility
        // from its previous bind.
        when (matchedQuestion.status) {
            0 -> {
                binding.progressYoutubeVideo.gone()
                binding.tvShowMore.visible()
                binding.ivArrowDown.visible()
                binding.tvNoResults.gone()
            }
            1 -> {
                binding.progressYoutubeVideo.visible()
                binding.tvShowMore.gone()
                binding.ivArrowDown.gone()
                binding.tvNoResults.gone()
            }
            2 -> {
                binding.progressYoutubeVideo.gone()
                binding.tvShowMore.gone()
                binding.ivArrowDown.gone()
                binding.tvNoResults.visible()
            }
        }

        // The listeners are replaced on every bind, so the position and item they send are always
        // the ones from the latest bind.
        binding.tvShowMore.setOnClickListener {
            actionPerformer.handle(ShowMoreSelected(position, matchedQuestion))
        }

        binding.ivArrowDown.setOnClickListener {
            actionPerformer.handle(ShowMoreSelected(position, matchedQuestion))
        }
    }
}
