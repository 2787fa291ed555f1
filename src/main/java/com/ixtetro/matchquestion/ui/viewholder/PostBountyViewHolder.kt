/*
 * Binds the post-bounty row so that tapping the row or its text view sends an ImageQuestionEvent
 * with the item's image URL and question id. The third flag is false for the row and true for the
 * text view.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixtetro.R
import com.ixtetro.base.ImageQuestionEvent
import com.ixtetro.matchquestion.model.PostBountyViewItem

class PostBountyViewHolder(val containerView: View) :
    BaseMatchQuestionViewHolder<PostBountyViewItem>(containerView) {

    override fun bind(matchedQuestion: PostBountyViewItem, pos: Int) {
        containerView.setOnClickListener {
            performAction(ImageQuestionEvent(matchedQuestion.imageUrl, matchedQuestion.questionId, false, false))
        }
        containerView.findViewById<AppCompatTextView>(R.id.textView).setOnClickListener {
            performAction(ImageQuestionEvent(matchedQuestion.imageUrl, matchedQuestion.questionId, true, false))
        }
    }
}
