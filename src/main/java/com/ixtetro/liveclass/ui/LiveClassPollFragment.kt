/*
 * Shows the live poll of a class, fed over a socket through LiveClassPollViewModel. onViewCreated
 * builds the adapter and refills it from the last poll kept in the poll field when the view is
 * recreated. It then observes socket events: Connect joins the room for the class id, and a
 * LiveClassPollData response is stored and shown. It also observes results to update option
 * progress and connects the socket last. Option taps come back through handle as KeyPressed
 * actions, which are logged and submitted against the stored poll.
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
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.KeyPressed
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.LiveClassPollViewModel
import com.ixtetro.liveclass.adapter.LiveClassPollAdapter
import com.ixtetro.liveclass.adapter.LiveClassPollData
import com.ixtetro.socket.Connect
import com.ixtetro.socket.OnResponseData
import com.ixtetro.utils.EventObserver
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The live class page's poll tab: the poll that the teacher runs during the class, with its
 * options. The poll reaches the class's room over its chat socket; until one does, the tab shows
 * that no poll is running. A tapped option is the student's answer, and the poll's results follow.
 */
class LiveClassPollFragment : DaggerFragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LiveClassPollViewModel

    /**
     * This field outlives the view, so a recreated view starts with the last poll received instead
     * of the empty message.
     */
    private var poll: LiveClassPollData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LiveClassPollAdapter(requireContext(), this)
        poll?.let { adapter.replaceQuestions(listOf(it)) }
        val list = view.findViewById<RecyclerView>(R.id.rvItems)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val empty = view.findViewById<TextView>(R.id.tvEmpty)
        empty.setText(R.string.live_class_no_poll)
        // The empty message shows only while no poll has arrived, because the adapter is filled
        // from the poll field just before this line.
        empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiveClassPollViewModel::class.java)
        viewModel.socketEvents.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Connect -> viewModel.joinRoom(arguments?.getString(KEY_ID).orEmpty())
                is OnResponseData -> (event.data as? LiveClassPollData)?.let {
                    // The poll is kept so that handle can submit against it and a recreated view
                    // can show it again.
                    poll = it
                    // Each new poll replaces the one shown, so the list holds at most one
                    // question.
                    adapter.replaceQuestions(listOf(it))
                    empty.visibility = View.GONE
                }
                else -> Unit
            }
        })
        // Results always go to position 0, which is the only item the adapter is ever given.
        viewModel.results.observe(viewLifecycleOwner, Observer { adapter.updateOptionProgress(0, it) })
        // The connection is made last, so both observers are registered before the socket starts
        // sending; the Connect event that arrives then is what joins the room.
        viewModel.connectSocket()
    }

    override fun handle(action: BaseAction) {
        if (action is KeyPressed) {
            analyticsPublisher.publishEvent("live_class_poll_answered", mapOf("option" to action.key))
            // A tap before any poll has arrived is still logged but is not submitted.
            poll?.let { viewModel.submitPoll(it, action.key) }
        }
    }

    companion object {
        private const val KEY_ID = "id"

        fun newInstance(liveClassId: String) = LiveClassPollFragment().apply {
            arguments = Bundle().apply { putString(KEY_ID, liveClassId) }
        }
    }
}
