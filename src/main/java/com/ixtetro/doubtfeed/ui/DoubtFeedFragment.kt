/*
 * Shows the doubt feed as a list of widgets: onViewCreated sets a WidgetAdapter on the
 * RecyclerView, listens on the app bus and loads once. Each load collects the repository's flow on
 * a main-thread scope, replacing the adapter's widgets or showing an error message. onDestroyView
 * disposes the bus subscription and cancels running loads so they stop touching the old view.
 */
package com.ixtetro.doubtfeed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.EventBus.DoubtFeedRefreshEvent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.repository.DoubtFeedRepository
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Doubts tab (bottom bar, the drawer's daily goal, the "navigate_doubt_feed" action): the doubt
 * feed of the topic in its arguments ("topic_id", the server's current topic when absent), drawn as
 * the server-driven widgets it holds (daily goal, start practice ...); a DoubtFeedRefreshEvent on
 * the bus loads it again.
 */
class DoubtFeedFragment : DaggerFragment() {

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var doubtFeedRepository: DoubtFeedRepository

    /**
     * Only its children are cancelled in onDestroyView, so the scope still works when the view is
     * created again.
     */
    private val scope = MainScope()
    private var refreshDisposable: Disposable? = null
    private var adapter: WidgetAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_doubt_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widgetAdapter = WidgetAdapter(requireContext(), null, "doubt_feed")
        adapter = widgetAdapter
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = widgetAdapter
        }
        // Every bus event arrives here; only one equal to DoubtFeedRefreshEvent reloads the feed.
        refreshDisposable = IxteTro.INSTANCE.bus().toObservable().subscribe {
            if (it == DoubtFeedRefreshEvent) loadFeed()
        }
        loadFeed()
    }

    private fun loadFeed() {
        // Without a topic_id the request gets an empty string, never null.
        val topicId = arguments?.getString("topic_id").orEmpty()
        // Looked up per load; null without a view, and the safe calls then skip the message.
        val message = view?.findViewById<TextView>(R.id.textViewMessage)
        scope.launch {
            doubtFeedRepository.getDoubtFeed(topicId)
                .catch {
                    // Widgets already shown stay in place; only the message reports the failure.
                    message?.text = getString(R.string.somethingWentWrong)
                    message?.visibility = View.VISIBLE
                }
                .collect {
                    message?.visibility = View.GONE
                    // A null widget list empties the feed.
                    adapter?.replaceWidgets(it.data.widgets.orEmpty())
                }
        }
    }

    override fun onDestroyView() {
        refreshDisposable?.dispose()
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }
}
