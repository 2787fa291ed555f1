/*
 * Feedback row with two buttons: bind attaches the data-binding item, paints the background from
 * the item's color string and makes this holder the click listener for both buttons. A click sends
 * a PositionChanged action carrying a type constant and the item's color, then logs the same event
 * name to the Ixtelin SDK and to the app's event tracker.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.graphics.Color
import android.view.View
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.PositionChanged
import com.ixtetro.binding.FeedbackBinding
import com.ixtetro.matchquestion.model.FeedbackViewItem
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs

class FeedbackViewHolder(private val binding: FeedbackBinding) :
        BaseMatchQuestionViewHolder<FeedbackViewItem>(binding.root), View.OnClickListener {

    private val likeType = 1
    private var dislikeType = 0

    override fun bind(feedbackViewItem: FeedbackViewItem, position: Int) {
        binding.item = feedbackViewItem
        // executePendingBindings applies the new item to the views at once instead of on the next
        // frame, so they are current before the background is set.
        binding.executePendingBindings()
        applyBgColor(feedbackViewItem.bgColor)
        binding.negativeButton.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so bind fails
     * on a malformed bgColor.
     */
    fun applyBgColor(bgColor: String) {
        binding.rootLayout.setBackgroundColor(Color.parseColor(bgColor))
    }

    private fun logFeedbackEvent(event: String) {
        // The event is only tracked when a context is present; the application context must be a
        // IxteTro or the cast throws.
        binding.root.context?.let {
            AppUtils.createEvent((it.applicationContext as IxteTro).getEventTracker(), event)
                .addNetworkState(NetworkUtils.getActivityInfo(it).toString())
                .addStudentId(StudentPrefs.getStudentId()).addScreenName("MatchActivityPage").track()
        }
    }

    override fun onClick(view: View) {
        if (view == binding.negativeButton) {
            performAction(PositionChanged(likeType, binding.item?.bgColor))
            IxtelinSDK.logAppEvent("feedback_like_click", Attributes())
            logFeedbackEvent("feedback_like_click")
        } else if (view == binding.positiveButton) {
            performAction(PositionChanged(dislikeType, binding.item?.bgColor))
            IxtelinSDK.logAppEvent("feedback_dislike_click", Attributes())
            logFeedbackEvent("feedback_dislike_click")
        }
    }
}
