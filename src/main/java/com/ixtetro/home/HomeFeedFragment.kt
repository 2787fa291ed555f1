/*
 * Shows the home feed as a paged list: HomeViewModel loads pages, the observer appends each page
 * to HomeFeedAdapter, and an InfiniteScrollListener asks for the next page as the user scrolls.
 * Progress values both show the spinner and tell the listener that a load is running, and an empty
 * page marks the end. The fragment is the adapter's ActionHandler and forwards taps to the view
 * model. Coming back from class selection with RESULT_OK rebuilds the feed from page 1.
 */
package com.ixtetro.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.home.feed.HomeFeedAdapter
import com.ixtetro.screennavigator.ClassSelectionScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.setVisible
import com.ixtetro.ui.pagination.InfiniteScrollListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home feed as rows (HomeFeedAdapter) of the pages HomeViewModel loads; the "other list"
 * bottom sheets it opens share its HomeViewModel. A row's tap goes to the view model.
 */
class HomeFeedFragment : DaggerFragment(), ActionHandler<BaseAction> {

    companion object {
        fun newInstance() = HomeFeedFragment()
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private lateinit var viewModel: HomeViewModel

    private lateinit var infiniteScrollListener: InfiniteScrollListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, not to the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // Registered before setupFeed sets infiniteScrollListener; LiveData delivers only once the
        // view lifecycle is started, which is after onViewCreated, so the listener is set by then.
        viewModel.homeFeedLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // An empty page sets isLastPage so the listener stops asking; the empty list
                    // is still appended, which adds nothing.
                    if (it.data.isEmpty()) infiniteScrollListener.isLastPage = true
                    (feedList().adapter as HomeFeedAdapter).appendItems(it.data)
                }
                is Resource.ApiError -> errorHandler.onApiError(it.error)
                is Resource.BadRequest -> errorHandler.onUnauthorized()
                is Resource.Failure -> errorHandler.onGenericError()
                is Resource.Progress -> {
                    infiniteScrollListener.setLoading(it.loading)
                    view.findViewById<ProgressBar>(R.id.progressBarHomeFeed).setVisible(it.loading)
                }
            }
        })
        setupFeed()
    }

    /**
     * Looked up on every call; requireView throws if the view is gone.
     */
    private fun feedList() = requireView().findViewById<RecyclerView>(R.id.homepageCardsList)

    /**
     * Builds the list anew and asks for page 1; the scroll listener asks for the pages after it.
     */
    private fun setupFeed() {
        val layoutManager = LinearLayoutManager(requireContext())
        infiniteScrollListener = object : InfiniteScrollListener(layoutManager) {
            override fun loadPage(page: Int) {
                viewModel.loadFeed(page)
            }
        }.also { it.setPage(1) }
        // Removes the old listener when the feed is rebuilt, so only one listener asks for pages.
        feedList().clearOnScrollListeners()
        feedList().layoutManager = layoutManager
        // A new adapter drops the rows of the previous class.
        feedList().adapter = HomeFeedAdapter(this)
        feedList().addOnScrollListener(infiniteScrollListener)
        viewModel.loadFeed(1)
    }

    override fun handle(action: BaseAction) {
        // requireContext would throw once the fragment is detached, so a late action is dropped.
        if (context != null) viewModel.handleAction(action, requireContext())
    }

    /**
     * Opens class selection; the feed is loaded again for the new class when it returns.
     */
    fun openClassChange() {
        // Request code 101 is the code that onActivityResult checks.
        screenNavigator.startFragmentForResult(this, ClassSelectionScreen, null, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, keeps the current feed.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) setupFeed()
    }
}
