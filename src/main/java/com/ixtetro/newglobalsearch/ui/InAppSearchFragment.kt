/*
 * Builds the search screen's views from SearchViewModel's LiveData and sends the student's input
 * back to it. trendingSearches fills the landing list. searchState decides which of the landing
 * list, result list, no-data container, tabs, filters and YouTube container show, and fills them.
 * queryText keeps the field in step, and navigationLiveData opens screens. Typed text, the
 * keyboard's search action, tab picks and row actions from the adapters go back to the view model.
 * The showingTabs flag keeps tab rebuilds from being reported as the student's choice.
 */
package com.ixtetro.newglobalsearch.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.globalsearch.ui.IASMiniBar
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.newglobalsearch.ui.adapter.FilterGroupAdapter
import com.ixtetro.newglobalsearch.ui.adapter.SearchListAdapter
import com.ixtetro.newglobalsearch.ui.adapter.SearchResultAdapter
import com.ixtetro.newglobalsearch.ui.adapter.TrendingSearchDataListAdapter
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.search.viewmodel.SearchViewModel
import com.ixtetro.search.viewmodel.SearchViewModel.SearchState
import com.ixtetro.utils.EventObserver
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The in-app search: the search field over the landing page (recent and trending searches), the
 * suggestions while the student types, and a search's results in tabs; "no results" when a search
 * finds nothing. A tapped row opens what it leads to; the bar at the bottom offers to go on with the
 * video the student watched last.
 */
class InAppSearchFragment : Fragment(), ActionHandler<BaseAction> {

    companion object {
        private const val ARG_SOURCE = "source"
        private const val ARG_IS_PRESSED = "is_pressed"

        /** Whether playlist rows draw as trending rows: true while the landing page shows. */
        private var trendingRowsShown: Boolean? = null

        /**
         * Returns null until some instance has observed a search state; after that it returns
         * whether the last state was Landing. The value lives in the companion, so every instance
         * shares it.
         */
        @JvmStatic
        fun isFeatureEnabled(): Boolean? = trendingRowsShown

        /**
         * onViewCreated reads both arguments. The source goes to the view model and the YouTube
         * fragment, and is-pressed decides whether the field takes focus.
         */
        fun newInstance(source: String, isPressed: Boolean) = InAppSearchFragment().apply {
            arguments = bundleOf(ARG_SOURCE to source, ARG_IS_PRESSED to isPressed)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var errorHandler: ErrorHandler

    private lateinit var viewModel: SearchViewModel
    private lateinit var searchField: EditText
    private lateinit var tabs: TabLayout
    private lateinit var trendingAdapter: TrendingSearchDataListAdapter
    /**
     * Made once per fragment and reused for each Suggestions state; only its items change.
     */
    private val suggestionAdapter = SearchListAdapter(this)
    private lateinit var resultAdapter: SearchResultAdapter
    /**
     * True only while showTabs rebuilds the tabs, so the tab listener ignores those selections.
     */
    private var showingTabs = false

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are ready before any view
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_in_app_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. The source is set again each time the view is
        // created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        viewModel.setSource(requireArguments().getString(ARG_SOURCE).orEmpty())
        searchField = view.findViewById(R.id.etSearch)
        tabs = view.findViewById(R.id.searchTabs)
        val trendingList = view.findViewById<RecyclerView>(R.id.trendingList)
        val resultList = view.findViewById<RecyclerView>(R.id.searchResultList)
        resultAdapter = SearchResultAdapter(this, deeplinkAction)

        // Progress shows or hides the progress bar. BadRequest goes to onUnauthorized, ApiError to
        // onApiError and any other failure to onGenericError.
        viewModel.trendingSearches.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The adapter only adds rows, so the landing page gets a fresh one each time.
                    trendingAdapter = TrendingSearchDataListAdapter(this)
                    trendingAdapter.addItems(resource.data)
                    trendingList.adapter = trendingAdapter
                }
                is Resource.Progress -> view.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    if (resource.loading) View.VISIBLE else View.GONE
                is Resource.BadRequest -> errorHandler.onUnauthorized()
                is Resource.ApiError -> errorHandler.onApiError(resource.e)
                is Resource.Failure -> errorHandler.onGenericError()
            }
        })
        // The flag is updated before anything else, so isFeatureEnabled matches the state being
        // drawn. For example, Results shows the result list and tabs and hides the landing list
        // and no-data view.
        viewModel.searchState.observe(viewLifecycleOwner, Observer { state ->
            trendingRowsShown = state is SearchState.Landing
            trendingList.visibility = if (state is SearchState.Landing) View.VISIBLE else View.GONE
            resultList.visibility = if (state is SearchState.Suggestions || state is SearchState.Results) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.noDataContainer).visibility = if (state is SearchState.NoResults) View.VISIBLE else View.GONE
            tabs.visibility = if (state is SearchState.Results) View.VISIBLE else View.GONE
            // Outside Results the filters always hide; in Results showFilters decides.
            if (state !is SearchState.Results) view.findViewById<View>(R.id.searchFilters).visibility = View.GONE
            // This runs after the result list's visibility is set, because a selected YouTube tab
            // hides that list again.
            showYoutubeTab(view, state)
            when (state) {
                is SearchState.Suggestions -> {
                    suggestionAdapter.setItems(state.items)
                    // Suggestions and results share one RecyclerView, and only the adapter is
                    // swapped.
                    resultList.adapter = suggestionAdapter
                }
                is SearchState.Results -> {
                    showTabs(state)
                    showFilters(view.findViewById(R.id.searchFilters), state)
                    resultAdapter.setData(state.items, null, state.searchId)
                    resultList.adapter = resultAdapter
                }
                is SearchState.NoResults -> if (childFragmentManager.findFragmentById(R.id.noDataContainer) == null) {
                    childFragmentManager.beginTransaction().replace(R.id.noDataContainer, NoDataFragment.newInstance()).commitNow()
                }
                else -> Unit
            }
        })
        // The check stops an echo: setText fires afterTextChanged, which reports the text to the
        // view model again. The caret then moves to the end.
        viewModel.queryText.observe(viewLifecycleOwner, Observer { text ->
            if (searchField.text.toString() != text) {
                searchField.setText(text)
                searchField.setSelection(text.length)
            }
        })
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            val extras = Bundle()
            // Each value is stored as its string and a null value as null. A null map gives empty
            // extras.
            it.hashMap?.forEach { (key, value) -> extras.putString(key, value?.toString()) }
            screenNavigator.startActivity(requireContext(), it.screen, extras)
        })

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Every edit is reported, including text set from queryText when it differed from
                // the field.
                viewModel.onQueryTextChanged(s?.toString().orEmpty())
            }
        })
        searchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other action returns false and is
                // left to the default handling.
                viewModel.search(searchField.text.toString())
                true
            } else false
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the tab key that showTabs set, so the cast expects a String.
                if (!showingTabs) viewModel.selectTab(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The field takes focus only when the caller says the search box was pressed.
        if (requireArguments().getBoolean(ARG_IS_PRESSED)) {
            searchField.requestFocus()
        }
        // Runs on every view creation, so a recreated view asks for the landing data again.
        viewModel.fetchTrendingSearches(false)
        view.findViewById<IASMiniBar>(R.id.lastPlayedBar).observeLastPlayedVideo(viewLifecycleOwner, analyticsPublisher)
    }

    /** The YouTube tab shows, in place of the results list, the videos that YouTube finds for the text searched. */
    private fun showYoutubeTab(view: View, state: SearchState?) {
        // True only for a Results state whose selected tab has the YouTube key.
        val youtube = state is SearchState.Results && state.tabs.any { it.isSelected && it.key == SearchViewModel.TAB_YOUTUBE }
        view.findViewById<View>(R.id.youtubeSearchContainer).visibility = if (youtube) View.VISIBLE else View.GONE
        val shown = childFragmentManager.findFragmentById(R.id.youtubeSearchContainer)
        if (state is SearchState.Results && youtube) {
            view.findViewById<View>(R.id.searchResultList).visibility = View.GONE
            val source = requireArguments().getString(ARG_SOURCE).orEmpty()
            // Each such Results state replaces the container with a new fragment for the current
            // query and source. Otherwise a fragment still shown is removed.
            childFragmentManager.beginTransaction()
                .replace(R.id.youtubeSearchContainer, InAppYoutubeSearchFragment.newInstance(state.query, source))
                .commitNow()
        } else if (shown != null) {
            childFragmentManager.beginTransaction().remove(shown).commitNow()
        }
    }

    /** The tabs of the search, the selected one marked, without reporting them as chosen. */
    private fun showTabs(state: SearchState.Results) {
        // Both removeAllTabs and addTab with selected true can fire onTabSelected, so the flag is
        // raised around the rebuild.
        showingTabs = true
        tabs.removeAllTabs()
        state.tabs.forEach { item ->
            tabs.addTab(tabs.newTab().setText(item.description).setTag(item.key), item.isSelected)
        }
        showingTabs = false
    }

    /** The filters of the selected tab, each with its values, when the tab has any. */
    private fun showFilters(filterList: RecyclerView, state: SearchState.Results) {
        // Takes the first selected tab. With no selected tab or an empty filter list, the filter
        // row hides and no adapter is set.
        val tab = state.tabs.firstOrNull { it.isSelected }
        val filters = tab?.filterList.orEmpty()
        filterList.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
        if (tab != null && filters.isNotEmpty()) {
            // A new adapter is built for each Results state, and it gets its own copy of the
            // filter list.
            val adapter = FilterGroupAdapter(this, true)
            adapter.updateFilters(tab, ArrayList(filters))
            filterList.adapter = adapter
        }
    }

    override fun handle(action: BaseAction) {
        // Row actions from the suggestion, result, trending and filter adapters all go straight to
        // the view model.
        viewModel.onAction(action)
    }
}
