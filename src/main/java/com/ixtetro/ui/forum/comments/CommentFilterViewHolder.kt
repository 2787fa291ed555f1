/*
 * Shows one comment filter as a capsule label, outlined in tomato when selected and grey on white
 * otherwise, and reports a click on an unselected filter as CommentFilterChanged.
 */
package com.ixtetro.ui.forum.comments

import android.view.View
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.CommentFilterChanged
import com.ixtetro.data.remote.models.CommentFilter
import kotlinx.android.synthetic.main.item_comment_filter.view.*

class CommentFilterViewHolder(itemView: View) : ActionViewHolder<CommentFilter>(itemView) {
    override fun bind(data: CommentFilter) {
        itemView.textView.text = data.title
        // Comparing with true makes a null isSelected count as unselected.
        if (data.isSelected == true) itemView.textView.background =
            itemView.context.getDrawable(R.drawable.capsule_stroke_tomato)
        else itemView.textView.background =
            itemView.context.getDrawable(R.drawable.capsule_stroke_grey_solid_white)

        itemView.setOnClickListener {
            // Clicking the selected filter does nothing, and with a null actionListener every
            // click is dropped.
            if ((data.isSelected != true)) {
                actionListener?.handle(CommentFilterChanged(data))
            }
        }
    }
}
