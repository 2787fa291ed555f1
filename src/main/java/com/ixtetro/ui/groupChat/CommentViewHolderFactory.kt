/*
 * Turns a row view type into a chat view holder. It inflates a data-bound layout under the given
 * parent without attaching it. Type 2 gives the sent-message layout, type 1 the received one, and
 * any other value also falls back to the sent layout. Only received holders get the click
 * listener, which their popup menu reports to.
 */
package com.ixtetro.ui.groupChat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.data.remote.models.Comment

class CommentViewHolderFactory(private val clickListener: (Comment) -> Unit) {

    fun createViewHolder(parent: ViewGroup, viewType: Int): GroupChatViewHolder<*> {
        return when (viewType) {
            2 -> SentCommentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group_chat_send, parent, false
                )
            )
            1 -> ReceivedCommentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group_chat_receive, parent, false
                ), clickListener
            )
            else -> SentCommentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group_chat_send, parent, false
                )
            )
        }
    }
}
