package com.ixtetro.liveclass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.KeyPressed
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.adapter.LiveClassPollAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The live class page's poll tab: the polls that the teacher runs during the class, each with its
 * options. Polls reach a class over its socket, which this build does not run, so the tab shows
 * that no poll is running.
 */
class LiveClassPollFragment : DaggerFragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LiveClassPollAdapter(requireContext(), this)
        val list = view.findViewById<RecyclerView>(R.id.rvItems)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val empty = view.findViewById<TextView>(R.id.tvEmpty)
        empty.setText(R.string.live_class_no_poll)
        empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun handle(action: BaseAction) {
        if (action is KeyPressed) {
            analyticsPublisher.publishEvent("live_class_poll_answered", mapOf("option" to action.key))
        }
    }
}
