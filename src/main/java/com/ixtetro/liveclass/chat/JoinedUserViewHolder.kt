/*
 * Shows the text of a user-joined chat row.
 */
package com.ixtetro.liveclass.chat

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.data.remote.models.LiveClassChatData
import kotlinx.android.synthetic.main.item_chat_user_joined.view.*

class JoinedUserViewHolder constructor(itemView: View) :
    ActionViewHolder<LiveClassChatData>(itemView) {

    override fun bind(data: LiveClassChatData) {
        // A null message becomes an empty string, so a rebind never keeps the previous row's text.
        itemView.msgTv.text = data.message ?: ""
    }

}
