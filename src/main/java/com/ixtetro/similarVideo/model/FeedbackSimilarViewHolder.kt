/*
 * Shows a feedback item as a card with two buttons, paints the card from the item's colour string,
 * and turns each button click into a PositionChanged action plus an analytics event. bind stores
 * the item in the binding, which onClick later reads for the colour. bind also registers this
 * holder as the click listener for both buttons.
 */
package com.ixtetro.similarVideo.model

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.PositionChanged
import com.ixtetro.binding.FeedbackSimilarItemBinding
import com.ixtetro.createEvent
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class FeedbackSimilarViewHolder(private val binding: FeedbackSimilarItemBinding) : ActionViewHolder<FeedbackSimilarViewItem>(binding.root), View.OnClickListener {
    private val likeType = 1
    private var dislikeType = 0

    override fun bind(feedbackViewItem: FeedbackSimilarViewItem) {
        binding.item = feedbackViewItem
        // Pushes the new item into the views at once rather than on the next frame, so a recycled
        // holder does not briefly show the previous item.
        binding.executePendingBindings()

        applyBgColor(feedbackViewItem.bgColor)

        binding.negativeButton.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
    }

    private fun trackFeedbackEvent(eventTitle: String) {
        // Casting applicationContext to IxteTro assumes the app runs under that Application
        // class, or it throws ClassCastException.
        binding.root.context?.let {
            (it.applicationContext as IxteTro).getEventTracker()
                    .createEvent(eventTitle)
                    .addNetworkState(NetworkUtils.getNetworkState(it).toString())
                    .addStudentId(StudentPrefs.getStudentId())
                    .addScreenName("ViewAnswerActivityPage")
                    .track()
        }
    }

    /**
     * parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
     * on unparsable text; "#FF8800" gives opaque orange.
     */
    fun applyBgColor(bgColor: String) {
        binding.root.findViewById<ConstraintLayout>(R.id.clFeedback).setBackgroundColor(Color.parseColor(bgColor))
    }

    override fun onClick(v: View?) {
        // Views are compared by identity, so clicks from any other view do nothing; a null item
        // sends a null colour.
        if (v == binding.negativeButton) {
            dispatchAction(PositionChanged(likeType, binding.item?.bgColor))
            trackFeedbackEvent("feedback_like_click")
        } else if (v == binding.positiveButton) {
            dispatchAction(PositionChanged(dislikeType, binding.item?.bgColor))
            trackFeedbackEvent("feedback_dislike_click")
        }
    }
}
