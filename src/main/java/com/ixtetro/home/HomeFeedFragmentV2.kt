/*
 * Shows the home feed as server-driven widgets only. Each loaded page of HomeViewModel's feed is
 * filtered to its widget rows and handed to WidgetAdapter. The adapter reports taps back through
 * handle(), which passes them to the view model. Choosing a new class clears the widgets and loads
 * page 1 again. The view model must exist before the observer is registered and before the first
 * loadFeed call, which onViewCreated does in that order.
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
import com.ixtetro.home.model.FeedWidgetViewItem
import com.ixtetro.screennavigator.ClassSelectionScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.setVisible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The home feed as server-driven widgets only: the widget rows of the feed pages HomeViewModel
 * loads, drawn by WidgetAdapter; a widget's tap goes to the view model.
 */
class HomeFeedFragmentV2 : DaggerFragment(), ActionHandler<BaseAction> {

    /**
     * Takes no arguments: everything the fragment needs comes from injection or the view model.
     */
    companion object {
        fun newInstance() = HomeFeedFragmentV2()
    }

    /**
     * Maps the feed's API, unauthorized and generic failures to the app's error handling.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Opens class selection for a result under request code 101.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Builds HomeViewModel; it is supplied by injection, so it must be set before onViewCreated
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment stays alive.
     */
    private lateinit var viewModel: HomeViewModel

    /**
     * Rebuilt with every view, so it holds only widgets loaded since the last onViewCreated.
     */
    private lateinit var widgetAdapter: WidgetAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observer and before loadFeed, both of which use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // Passing this as the ActionHandler routes every widget tap to handle() below.
        widgetAdapter = WidgetAdapter(requireContext(), this)
        view.findViewById<RecyclerView>(R.id.homepageCardsList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = widgetAdapter
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not left attached to an old list.
        viewModel.homeFeedLiveData.observe(viewLifecycleOwner, Observer {
            // Success keeps only FeedWidgetViewItem rows, so any other row type is dropped. A
            // BadRequest is treated as unauthorized, and Progress shows or hides the spinner.
            when (it) {
                is Resource.Success -> widgetAdapter.addWidgets(it.data.filterIsInstance<FeedWidgetViewItem>().map { item -> item.widget })
                is Resource.ApiError -> errorHandler.onApiError(it.error)
                is Resource.BadRequest -> errorHandler.onUnauthorized()
                is Resource.Failure -> errorHandler.onGenericError()
                is Resource.Progress -> view.findViewById<ProgressBar>(R.id.progressBarHomeFeed).setVisible(it.loading)
            }
        })
        // Only page 1 is requested here, and again on every view recreation.
        viewModel.loadFeed(1)
    }

    override fun handle(action: BaseAction) {
        // requireContext would throw once the fragment is detached, so a tap that arrives then is
        // ignored.
        if (context != null) viewModel.handleAction(action, requireContext())
    }

    /**
     * Opens class selection; the widgets are loaded again for the new class when it returns.
     */
    fun openClassChange() {
        // The 101 here must match the check in onActivityResult.
        screenNavigator.startFragmentForResult(this, ClassSelectionScreen, null, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed selection keeps the widgets already shown.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Cleared first, so the new class's page 1 does not land after the old class's
            // widgets.
            widgetAdapter.clearWidgets()
            viewModel.loadFeed(1)
        }
    }
}
