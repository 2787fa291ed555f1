/*
 * Shows a room's chat messages. onViewCreated gets a LiveClassChatViewModel, fetches page 0 and
 * renders each Resource it posts, replacing the whole list on success. Row layouts come from
 * ChatViewHolderFactory by each message's type, which the ViewModel sets to received, sent or
 * join. When created as a tab of the live class page, the fragment also shows a link that opens
 * the same room in LiveClassChatActivity.
 */
package com.ixtetro.liveclass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.LiveClassChatData
import com.ixtetro.liveclass.LiveClassChatViewModel
import com.ixtetro.liveclass.chat.ChatViewHolderFactory
import com.ixtetro.utils.ToastHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The chat of a live class: the room's messages, newest first, as received, sent and join rows. On
 * the live class page it is a tab with a link to the full-screen chat ([LiveClassChatActivity]).
 */
class LiveClassChatFragment : DaggerFragment() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LiveClassChatViewModel

    /**
     * Created with the fragment rather than its view, so it outlives a view recreation and is
     * attached again to the new list.
     */
    private val adapter = ChatAdapter()

    private val roomId: String
        get() = arguments?.getString(KEY_ROOM_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each new fragment instance, such as one made on a tab
        // switch, gets its own ViewModel and fetches again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiveClassChatViewModel::class.java)
        val list = view.findViewById<RecyclerView>(R.id.rvItems)
        // reverseLayout puts position 0 at the bottom, so the list's first message sits nearest
        // the bottom edge and later items stack upward.
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        list.adapter = adapter
        // A missing argument reads as false, so the link shows only when newInstance was given
        // inPage true.
        if (arguments?.getBoolean(KEY_IN_PAGE) == true) {
            val openChat = view.findViewById<TextView>(R.id.tvAction)
            openChat.setText(R.string.live_class_open_chat)
            openChat.visibility = View.VISIBLE
            openChat.setOnClickListener {
                analyticsPublisher.publishEvent("live_class_chat_opened", mapOf("id" to roomId))
                startActivity(LiveClassChatActivity.getStartIntent(requireContext(), roomId))
            }
        }
        viewModel.messages.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Progress -> AppUtils.setVisible(view.findViewById(R.id.progressBar), resource.loading)
                is Resource.Success -> {
                    // Each success replaces the list instead of appending to it, so only the page
                    // just fetched is shown.
                    adapter.messages.clear()
                    adapter.messages.addAll(resource.data.messageList.orEmpty())
                    adapter.notifyDataSetChanged()
                    val empty = view.findViewById<TextView>(R.id.tvEmpty)
                    empty.setText(R.string.live_class_no_messages)
                    // The empty text changes only on a success with no messages; progress and
                    // errors leave it as it was, and any non-progress, non-success resource shows
                    // a generic toast.
                    AppUtils.setVisible(empty, adapter.messages.isEmpty())
                }
                else -> ToastHelper.showGenericError(context)
            }
        })
        // Only page 0 is requested here; the ViewModel sends its stored cursor along, which is
        // null for a new ViewModel.
        viewModel.fetchMessages(roomId, 0)
    }

    private class ChatAdapter : RecyclerView.Adapter<ActionViewHolder<LiveClassChatData>>() {

        val messages = mutableListOf<LiveClassChatData>()

        private val factory = ChatViewHolderFactory()

        /**
         * The ViewModel has already set each type to 0, 1 or 2, and the same number reaches the
         * factory as viewType.
         */
        override fun getItemViewType(position: Int): Int = messages[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder<LiveClassChatData> =
            factory.createViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: ActionViewHolder<LiveClassChatData>, position: Int) =
            holder.bind(messages[position])

        override fun getItemCount(): Int = messages.size
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"
        private const val KEY_IN_PAGE = "in_page"

        fun newInstance(roomId: String, inPage: Boolean) = LiveClassChatFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ROOM_ID, roomId)
                putBoolean(KEY_IN_PAGE, inPage)
            }
        }
    }
}
