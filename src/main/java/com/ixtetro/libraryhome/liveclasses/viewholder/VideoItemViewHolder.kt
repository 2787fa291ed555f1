/*
 * Binds one live-class video item to its row view. It shows the duration as seconds or as
 * rounded-up minutes, lists the topics as numbered lines, and styles the status badge, thumbnail
 * and play button from a numeric status code. It also sets a click handler: upcoming items show a
 * coming-soon toast, and other items pass an AnalyticsEvent2, built from the item's event and
 * pageData, to the inherited actionListener.
 */
package com.ixtetro.libraryhome.liveclasses.viewholder

import android.view.View
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.AnalyticsEvent2
import com.ixtetro.binding.LiveClassVideoBinding
import com.ixtetro.libraryhome.liveclasses.model.VideoViewItem
import com.ixtetro.utils.ToastHelper
import kotlin.math.ceil

class VideoItemViewHolder(
        val binding: LiveClassVideoBinding
) : ActionViewHolder<VideoViewItem>(binding.root) {

    override fun bind(
            data: VideoViewItem
    ) {
        binding.videoItem = data
        // An empty duration hides both the watch icon and the duration text; otherwise the text is
        // parsed as whole seconds.
        if (data.duration.isNotEmpty()) {
            AppUtils.setVisible(binding.ivWatch)
            AppUtils.setVisible(binding.tvTopicMinute)
            // Durations under one minute are shown as they are, so "45" becomes "45" followed by
            // the seconds label.
            if (data.duration.toInt() < 60)
                binding.tvTopicMinute.text = data.duration + " " + binding.root.context.getString(R.string.item_topic_video_second_text_title)
            else {
                // Minutes round up, so "125" gives 125 / 60 = 2.08, which becomes 3, and "120"
                // stays at 2.
                val minutes = ceil(data.duration.toDouble() / 60).toInt().toString()
                binding.tvTopicMinute.text = minutes + " " + binding.root.context.getString(R.string.item_topic_video_minute_text_title)
            }
        } else {
            AppUtils.setGone(binding.ivWatch)
            AppUtils.setGone(binding.tvTopicMinute)
        }

        // With no topics, both the topic list and its header are hidden.
        if (data.topicList.isEmpty()) {
            AppUtils.setGone(binding.topicList)
            AppUtils.setGone(binding.topicListHeader)
        } else {
            AppUtils.setVisible(binding.topicList)
            if (data.topicList.isEmpty()) {
                AppUtils.setGone(binding.topicListHeader)
            } else {
                AppUtils.setVisible(binding.topicListHeader)
                // Each topic becomes a numbered line, e.g. "1. Algebra\n"; the view is cleared
                // first so only this item's topics are shown.
                binding.topicList.text = ""
                data.topicList.forEachIndexed { index, s ->
                    binding.topicList.append("${index + 1}. $s\n")
                }
            }
        }
        // Status 1 is live, 2 and 3 are completed, 4 is playable with no label, and 5 is upcoming;
        // statuses outside 1 to 5 change none of these views.
        when (data.status) {
            // live
            1 -> {
                binding.liveClassStatus.visibility = View.VISIBLE
                binding.playCourse.visibility = View.VISIBLE
                binding.thumbnailImage.setImageResource(R.drawable.ic_live_icon)
                binding.tvTestStatus.text = binding.root.context.resources.getString(R.string.live)
                binding.tvTestStatus.setTextColor(binding.root.context.resources.getColor(R.color.color_watch_now))
            }
            // completed
            2, 3 -> {
                binding.liveClassStatus.visibility = View.VISIBLE
                binding.playCourse.visibility = View.VISIBLE
                binding.thumbnailImage.setImageResource(R.drawable.ic_completed_status)
                binding.tvTestStatus.text = binding.root.resources.getString(R.string.completed)
                binding.tvTestStatus.setTextColor(binding.root.resources.getColor(R.color.color_completed))
            }
            // playable, without a status label
            4 -> {
                // Only the badge and play button change here; the thumbnail and status text are
                // left as they are.
                binding.liveClassStatus.visibility = View.GONE
                binding.playCourse.visibility = View.VISIBLE
            }
            // upcoming
            5 -> {
                binding.liveClassStatus.visibility = View.VISIBLE
                binding.playCourse.visibility = View.GONE
                binding.thumbnailImage.setImageResource(R.drawable.ic_topic_upcoming)
                binding.tvTestStatus.text = binding.root.resources.getString(R.string.upcoming)
                binding.tvTestStatus.setTextColor(binding.root.resources.getColor(R.color.color_upcoming))
            }
        }
        // The listener reads the data captured in this bind call, so each rebind replaces it with
        // the new item's values.
        binding.root.setOnClickListener {
            if (data.status == 5)
                ToastHelper.showToast(binding.root.context, binding.root.context.getString(R.string.coming_soon))
            else {
                // The event is sent only when both event and pageData are present; otherwise the
                // click does nothing.
                if(data.pageData != null && data.event != null)
                actionListener?.handle(AnalyticsEvent2(data.event, data.pageData))
            }
        }
    }
}
