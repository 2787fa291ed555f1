/*
 * Binds an exam-corner video card and, on each tap of its card view, sends a VideoOpened action
 * with page "HOME_WIDGET" and then a TrackEventAction; with no action listener set, a tap sends
 * nothing.
 */
package com.ixtetro.home.feed2

import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.TrackEventAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.binding.ExamCornerVideoItemBinding
import com.ixtetro.home.model.ExamCornerVideoViewItem

class ExamCornerVideoViewHolder(private val binding: ExamCornerVideoItemBinding)
    : ActionViewHolder<ExamCornerVideoViewItem>(binding.root) {

    override fun bind(data: ExamCornerVideoViewItem) {
        binding.item = data
        binding.cardView.setOnClickListener {
            actionListener?.handle(VideoOpened(data.id, "HOME_WIDGET", data.playlistId,
                    "", data.resourceType))

            actionListener?.handle(TrackEventAction("ExamCornerVideoClick"))
        }
        binding.executePendingBindings()
    }
}
