/*
 * The bind method is empty, so this header shows only what the TitleTextBinding layout provides by
 * itself.
 */
package com.ixtetro.matchquestion.ui.viewholder

import com.ixtetro.binding.TitleTextBinding
import com.ixtetro.matchquestion.model.YoutubeHeaderViewItem

class YoutubeHeaderViewHolder(
    private val binding: TitleTextBinding
) : BaseMatchQuestionViewHolder<YoutubeHeaderViewItem>(binding.root) {

    override fun bind(matchedQuestion: YoutubeHeaderViewItem, position: Int) {
    }
}
