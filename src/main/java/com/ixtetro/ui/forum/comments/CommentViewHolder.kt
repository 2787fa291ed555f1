package com.ixtetro.ui.forum.comments

import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.binding.ItemCommentBinding
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ralrelor.analytics.AnalyticsDispatcher

/**
 * A comment row of CommentAdapter: the comment's author, text, time and likes through its
 * CommentItemViewModel (a tap on like toggles it on the server); the play button opens the
 * comment's video, or its picture full screen.
 */
class CommentViewHolder(
    val binding: ItemCommentBinding,
    eventTracker: AnalyticsDispatcher,
    private val videoPageEventManager: VideoAnalyticsTracker,
    clickListener: (Comment, String) -> Unit,
    commentType: String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: Comment) {
        val viewModel = CommentItemViewModel(comment, videoPageEventManager)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.optionsButton.setOnClickListener { viewModel.onCommentClick(it) }
    }
}
