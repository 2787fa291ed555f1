/*
 * Binds a show-more row that displays the item's text. A tap on either the label or the arrow
 * sends a BackEvent to the action performer.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.base.BackEvent
import com.ixtetro.matchquestion.model.ShowMoreLanguageVideosViewItem

class ShowMoreLanguageVideosViewHolder(
    containerView: View
) : BaseMatchQuestionViewHolder<ShowMoreLanguageVideosViewItem>(containerView) {

    override fun bind(matchedQuestion: ShowMoreLanguageVideosViewItem, position: Int) {
        itemView.findViewById<TextView>(R.id.tvShowMore).text = matchedQuestion.text

        // Both views share one listener, so either tap does exactly the same thing. It does not
        // depend on the item or its position.
        val clickListener = View.OnClickListener {
            actionPerformer.handle(BackEvent)
        }

        itemView.findViewById<TextView>(R.id.tvShowMore).setOnClickListener(clickListener)
        itemView.findViewById<ImageView>(R.id.ivArrow).setOnClickListener(clickListener)
    }
}
