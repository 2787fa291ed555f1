/*
 * Picks the chat row holder for an integer view type and inflates its layout into parent without
 * attaching it. Each returned holder then draws one LiveClassChatData through its bind.
 */
package com.ixtetro.liveclass.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.data.remote.models.LiveClassChatData

class ChatViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<LiveClassChatData> {
        // Only 0 (received message), 1 (sent message) and 2 (user joined) are accepted; any other
        // viewType throws IllegalArgumentException with no message.
        return when (viewType) {
            0 -> ReceiverMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_doubt_pe_charcha_receiver, parent, false
                )
            )
            1 -> SenderMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_doubt_pe_charcha_sender, parent, false
                )
            )
            2 -> JoinedUserViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user_joined, parent, false)
            )
            else -> throw IllegalArgumentException()
        }
    }
}
