package com.ixtetro.doubtpecharcha.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.data.remote.models.LiveClassChatData
import com.ixtetro.liveclass.chat.ChatViewHolderFactory

/**
 * The messages of a doubt room, newest first (the list is drawn from the bottom): a page of older
 * messages goes after those shown, a new message before them. A tap on a message's image goes to
 * [actionHandler].
 */
class ChatMessagesAdapter(private val actionHandler: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<ActionViewHolder<LiveClassChatData>>() {

    private val messages = mutableListOf<LiveClassChatData>()

    private val factory = ChatViewHolderFactory()

    private var isAdmin = false

    fun setMessages(page: List<LiveClassChatData>, isAdmin: Boolean) {
        this.isAdmin = isAdmin
        val start = messages.size
        messages.addAll(page)
        notifyItemRangeInserted(start, page.size)
    }

    fun addMessage(message: LiveClassChatData) {
        messages.add(0, message)
        notifyItemInserted(0)
    }

    /** A reported message leaves the room. */
    fun markReported(postId: String) {
        val index = messages.indexOfFirst { it.postId == postId }
        if (index >= 0) {
            messages.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemViewType(position: Int): Int = messages[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<LiveClassChatData> =
        factory.createViewHolder(parent, viewType).also { it.actionListener = actionHandler }

    override fun onBindViewHolder(holder: ActionViewHolder<LiveClassChatData>, position: Int) =
        holder.bind(messages[position])

    override fun getItemCount(): Int = messages.size
}
