/*
 * Binds a comment into the received chat row layout and creates a fresh CommentViewModel on each
 * bind. Tapping the row's icon opens a popup whose layout depends on whether the comment is the
 * user's own. Tapping that popup passes the comment to the adapter's click listener and closes the
 * popup. The seek bar moves the shared audio player when the user drags it.
 */
package com.ixtetro.ui.groupChat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import com.ixtetro.R
import com.ixtetro.binding.ChatAudioPlayerBinding
import com.ixtetro.data.remote.models.Comment
import com.ixtetro.data.remote.models.LiveChatModel

class ReceivedCommentViewHolder(
    val binding: ChatAudioPlayerBinding,
    private val clickListener: (Comment) -> Unit
) : GroupChatViewHolder<LiveChatModel>(binding.root) {

    private fun showPopupMenu(view: View) {
        // Does nothing if the binding has no view model yet.
        binding.groupChat?.comment?.let { comment ->
            val layout = if (comment.isMyComment == true) R.layout.item_remove_comment else R.layout.item_report_comment
            val inflater = LayoutInflater.from(view.context)
            val popupView = inflater.inflate(layout, null, true)

            val popupWindow = PopupWindow(popupView.context)

            with(popupWindow) {
                contentView = popupView
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Outside touches dismiss the popup, and the transparent background leaves only
                // the inflated layout visible.
                isOutsideTouchable = true
                elevation = 20F
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                showAsDropDown(view)
            }

            popupView.setOnClickListener {
                clickListener(comment)
                popupWindow.dismiss()
            }
        }
    }

    override fun bind(comment: Comment) {
        binding.groupChat = CommentViewModel(comment)
        binding.iconImage.setOnClickListener { showPopupMenu(it) }
        // Pushes the new model into the views at once, so a recycled row does not briefly show the
        // previous comment.
        binding.executePendingBindings()

        itemView.findViewById<SeekBar>(R.id.viewSeekbar)
            .setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekbar: SeekBar?, position: Int, fromUser: Boolean) {
                        // Changes made from code report fromUser as false and are skipped, so only
                        // a user drag seeks; the bar position is in seconds, hence the times 1000.
                        if (fromUser) {
                            binding.groupChat?.seekTo(position * 1000)
                        }
                    }

                    override fun onStartTrackingTouch(seekbar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekbar: SeekBar?) {
                    }

                })
    }
}
