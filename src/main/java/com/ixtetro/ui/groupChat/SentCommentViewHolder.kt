/*
 * Binds a comment into the sent chat row layout with a fresh CommentViewModel and flushes the
 * binding at once. Unlike the received row, it takes no click listener and has no popup. Its seek
 * bar forwards only user drags, converting the seconds position to milliseconds for seekTo.
 */
package com.ixtetro.ui.groupChat

import android.widget.SeekBar
import com.ixtetro.R
import com.ixtetro.binding.GroupChatAudioBinding
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.models.LiveChatModel

class SentCommentViewHolder(val binding: GroupChatAudioBinding) : GroupChatViewHolder<LiveChatModel>(binding.getRoot()) {

    override fun bind(comment: Comment) {
        binding.audioMessage = CommentViewModel(comment)
        binding.executePendingBindings()

        itemView.findViewById<SeekBar>(R.id.viewSeekbar)
            .setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekbar: SeekBar?, position: Int, fromUser: Boolean) {
                        // Progress set from code reports fromUser as false, so it does not trigger
                        // a seek.
                        if (fromUser) {
                            binding.audioMessage?.seekTo(position * 1000)
                        }
                    }

                    override fun onStartTrackingTouch(seekbar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    }

                })
    }
}
