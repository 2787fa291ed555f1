package com.ixtetro.feed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The forum feed: the forum tab, the live tabs of LiveFeedActivity ("feed_live",
 * "feed_live_upcoming") and the end of the home feed ("home"), where it is attached to the home
 * list instead of showing one of its own.
 */
class FeedFragment : DaggerFragment() {

    companion object {
        fun newInstance(source: String) = newInstance(false, source)

        fun newInstance(embedded: Boolean, source: String) = FeedFragment().apply {
            arguments = Bundle().apply {
                putBoolean("embedded", embedded)
                putString("source", source)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    private var hostList: RecyclerView? = null

    /** Embedded in another list (the home feed), the posts are shown as rows of that list. */
    fun attachToRecycler(recyclerView: RecyclerView) {
        hostList = recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home_feed, container, false)
}
