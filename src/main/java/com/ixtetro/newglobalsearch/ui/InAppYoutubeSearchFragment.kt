/*
 * Shows the YouTube results for one query. newInstance stores the query and source in the
 * arguments. onViewCreated creates the view model, binds its results to the list and message,
 * routes its navigation events to the screen navigator, and only then starts the search. Row
 * actions reach handle, which passes them on to the view model. That is why viewModel must be set
 * before any action arrives.
 */
package com.ixtetro.newglobalsearch.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.newglobalsearch.ui.adapter.SearchListAdapter
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.search.viewmodel.YoutubeSearchViewModel
import com.ixtetro.utils.EventObserver
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The YouTube tab of the in-app search: the YouTube videos found for the text searched, or a line
 * that none were found or the search failed; a tapped video plays in the YouTube player.
 */
class InAppYoutubeSearchFragment : Fragment(), ActionHandler<BaseAction> {

    companion object {
        private const val ARG_QUERY = "query"
        private const val ARG_SOURCE = "source"

        /**
         * The values sit in the arguments so they are still there when the fragment is recreated.
         * onViewCreated reads them back, and a missing key becomes an empty string.
         */
        fun newInstance(query: String, source: String) = InAppYoutubeSearchFragment().apply {
            arguments = bundleOf(ARG_QUERY to query, ARG_SOURCE to source)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var viewModel: YoutubeSearchViewModel
    /**
     * The adapter is given this fragment as its ActionHandler, so row taps come back through
     * handle.
     */
    private val adapter = SearchListAdapter(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory and screenNavigator are
        // ready for every later lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.in_app_youtube_search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(YoutubeSearchViewModel::class.java)
        val list = view.findViewById<RecyclerView>(R.id.youtubeResultList)
        val message = view.findViewById<TextView>(R.id.no_data_text)
        list.adapter = adapter
        // Progress only shows or hides the spinner. Success replaces the rows and sets the
        // message. Any other resource shows the failure text and leaves the rows as they were.
        viewModel.results.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Progress -> view.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    if (resource.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    adapter.setItems(resource.data)
                    // An empty result shows the no-results text; two videos clear the text to "".
                    message.text = if (resource.data.isEmpty()) getString(R.string.search_no_results) else ""
                }
                else -> message.text = getString(R.string.youtube_search_failed)
            }
        })
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            val extras = Bundle()
            // Each entry is copied as a string, so an Int 42 becomes "42" and a null value stays
            // null. A null hashMap leaves extras empty.
            it.hashMap?.forEach { (key, value) -> extras.putString(key, value?.toString()) }
            screenNavigator.startActivity(requireContext(), it.screen, extras)
        })
        // This runs on every view creation, so coming back to a recreated view searches again.
        viewModel.search(requireArguments().getString(ARG_QUERY).orEmpty(), requireArguments().getString(ARG_SOURCE).orEmpty())
    }

    override fun handle(action: BaseAction) {
        viewModel.onAction(action)
    }
}
