/*
 * Sets the language heading row's text view to the item's heading. Nothing else is bound and no
 * click handling is attached.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.matchquestion.model.VideoLanguageHeadingViewItem

class VideoLanguageHeadingViewHolder(
    containerView: View
) : BaseMatchQuestionViewHolder<VideoLanguageHeadingViewItem>(containerView) {

    override fun bind(matchedQuestion: VideoLanguageHeadingViewItem, position: Int) {
        itemView.findViewById<TextView>(R.id.tvSolutionLanguage).text = matchedQuestion.heading
    }
}
