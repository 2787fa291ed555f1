/*
 * Shows one video row: thumbnail, description and duration. Tapping the row hands a VideoAction
 * with the video's id to the holder's action performer.
 */
package com.ixtetro.matchquestion.ui.viewholder

import com.ixtetro.base.VideoAction
import com.ixtetro.binding.GenericItemBinding
import com.ixtetro.loadImage
import com.ixtetro.matchquestion.model.YoutubeViewItem

class YoutubeViewHolder(private val binding: GenericItemBinding) : BaseMatchQuestionViewHolder<YoutubeViewItem>(binding.root) {

    override fun bind(matchedQuestion: YoutubeViewItem, position: Int) {
        binding.ivThumbnail.loadImage(matchedQuestion.thumbnail.high.url)
        binding.tvTitle.text = matchedQuestion.description
        binding.duration.text = matchedQuestion.duration
        binding.clickView.setOnClickListener {
            // The position is the one captured at bind time, not re-read at click time.
            actionPerformer.handle(VideoAction(matchedQuestion.youtubeId, position))
        }

        // Runs pending data-binding updates now rather than on the next frame.
        binding.executePendingBindings()
    }
}
