/*
 * Drives the search screen from four small stores that outlive the view model: history, trending
 * blocks, the last answer and the search in progress. Typing goes through onQueryTextChanged,
 * which puts up an empty Suggestions state and feeds textSubject. The debounced suggestion stream
 * fills that state only while the text still matches. search records the text, reports it and
 * calls runSearch, which reads the single-entry cache or asks the server; showResults then builds
 * the rows for selectedTab through resultRows. onAction maps each tapped item to a search, a
 * filter, a tab, an analytics event or a navigation. typedText, selectedTab and appliedFilters are
 * the shared state these steps read and reset.
 */
package com.ixtetro.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.FilterItemChanged
import com.ixtetro.base.FilterItemSelected
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSelected
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.SearchPlaylistSelected
import com.ixtetro.base.SearchRequested
import com.ixtetro.base.SearchSuggestionClicked
import com.ixtetro.base.TabCategorySelected
import com.ixtetro.base.TextToggleAction
import com.ixtetro.base.TrendingFeedItemClicked
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.newglobalsearch.entities.NewSearchDataEntity
import com.ixtetro.domain.newglobalsearch.entities.SearchPlaylistEntity
import com.ixtetro.domain.newglobalsearch.entities.TrendingSearchDataListEntity
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchNewUseCase
import com.ixtetro.domain.newglobalsearch.interactor.GetGlobalSearchSuggestionsUseCase
import com.ixtetro.domain.newglobalsearch.interactor.GetTrendingSearchUseCase
import com.ixtetro.domain.newglobalsearch.interactor.PostMongoEventUseCase
import com.ixtetro.domain.newglobalsearch.interactor.PostSuggestionClickDataUseCase
import com.ixtetro.domain.newglobalsearch.interactor.PostUserSearchDataUseCase
import com.ixtetro.newglobalsearch.model.YoutubeBannerViewItem
import com.ixtetro.newglobalsearch.model.AllSearchHeaderViewItem
import com.ixtetro.newglobalsearch.model.SearchListViewItem
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem
import com.ixtetro.newglobalsearch.model.SearchSuggestionItem
import com.ixtetro.newglobalsearch.model.SearchTabsItem
import com.ixtetro.newglobalsearch.model.SearchThumbInfo
import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem
import com.ixtetro.screennavigator.LibraryListingScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.PdfViewerScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.search.store.SearchCache
import com.ixtetro.search.store.SearchEventTracker
import com.ixtetro.search.store.SearchHistory
import com.ixtetro.search.store.TrendingSearchStore
import com.ixtetro.utils.Event
import com.ixtetro.v1.provider.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * The in-app search: the landing page (the student's recent searches above the trending blocks),
 * suggestions while the student types ([textSubject], asked for once the typing pauses), the results
 * of a search in tabs ("all" shows the first results of every tab under its header), and the screen
 * that a tapped result opens. Searches made are reported through [searchSubject], the results opened
 * through the result events of the search in progress.
 */
class SearchViewModel(
    private val getTrendingSearchUseCase: GetTrendingSearchUseCase,
    private val getGlobalSearchNewUseCase: GetGlobalSearchNewUseCase,
    private val getGlobalSearchSuggestionsUseCase: GetGlobalSearchSuggestionsUseCase,
    private val postUserSearchDataUseCase: PostUserSearchDataUseCase,
    private val postMongoEventUseCase: PostMongoEventUseCase,
    private val postSuggestionClickDataUseCase: PostSuggestionClickDataUseCase,
    private val appPreferences: AppPreferences,
    private val searchHistory: SearchHistory,
    private val trendingSearchStore: TrendingSearchStore,
    private val searchEventTracker: SearchEventTracker,
    private val searchCache: SearchCache,
    private val analyticsTracker: AnalyticsTracker,
    private val textSubject: PublishSubject<String>,
    private val searchSubject: PublishSubject<String>,
    private val tabSubject: PublishSubject<String>,
    private val analyticsPublisher: AnalyticsPublisher,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    /** What the screen shows below the search field. */
    sealed class SearchState {
        /**
         * The initial state, and the state after the field is cleared.
         */
        object Landing : SearchState()
        /**
         * An empty list marks that suggestions were asked for. The suggestion subscriber only
         * fills a state of this type.
         */
        class Suggestions(val items: List<SearchListViewItem>) : SearchState()
        /**
         * tabs carry the selected flag for selectedTab, and items hold the rows of that tab only.
         */
        class Results(
            val query: String,
            val searchId: String,
            val tabs: List<SearchTabsItem>,
            val items: List<SearchListViewItem>
        ) : SearchState()
        /**
         * Shown when the answer holds no SearchPlaylistEntity at all, even if it lists tabs.
         */
        class NoResults(val query: String) : SearchState()
    }

    /**
     * Starts on Landing, so the landing page shows before any text is typed.
     */
    private val stateLiveData = MutableLiveData<SearchState>(SearchState.Landing)
    val searchState: LiveData<SearchState> get() = stateLiveData

    /**
     * Carries the landing blocks and also the error of a failed search, which runSearch posts
     * here.
     */
    private val trendingLiveData = MutableLiveData<Resource<List<TrendingSearchDataListViewItem>>>()
    val trendingSearches: LiveData<Resource<List<TrendingSearchDataListViewItem>>> get() = trendingLiveData

    /**
     * Only set from taps, never from typing, so the field is changed only when the student chose a
     * text.
     */
    private val queryTextLiveData = MutableLiveData<String>()
    /** A text the screen puts in its search field (a recent or trending search that was tapped). */
    val queryText: LiveData<String> get() = queryTextLiveData

    /**
     * The last text seen from the field, or the trimmed query of the last search. It lets
     * duplicate change events and stale suggestion answers be dropped.
     */
    private var typedText = ""
    /**
     * The search request in flight, if any. Disposing it keeps a late answer from replacing newer
     * content.
     */
    private var searchDisposable: Disposable? = null
    /**
     * The tab whose rows resultRows builds. Each new search resets it to TAB_ALL.
     */
    private var selectedTab = TAB_ALL
    /**
     * Filter key to chosen value for the selected tab. It is part of the cache key, so a filtered
     * answer is never shown for the unfiltered query.
     */
    private val appliedFilters = HashMap<String, Any>()

    /**
     * All three subscriptions live until compositeDisposable is cleared.
     */
    init {
        // Typing "c", "ce" and "cell" within SUGGESTION_DELAY_MS sends a single request, for
        // "cell". switchMapSingle drops an older request when a newer text arrives. A failed
        // request becomes an empty list, so the stream never ends on an error.
        AppUtils.addDisposable(compositeDisposable, textSubject
            .debounce(SUGGESTION_DELAY_MS, TimeUnit.MILLISECONDS)
            .filter { it.isNotBlank() }
            .switchMapSingle { text ->
                getGlobalSearchSuggestionsUseCase.execute(text)
                    .map { suggestions -> text to suggestions.suggestionsList }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { text to emptyList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (text, suggestions) ->
                // A suggestion list that comes after the text changed or a search started is stale.
                if (text == typedText && stateLiveData.value is SearchState.Suggestions) {
                    // A suggestion with a null version gets an empty one.
                    stateLiveData.value = SearchState.Suggestions(suggestions.map {
                        SearchSuggestionItem(it.displayText, it.id, it.suggestionVersion.orEmpty(), R.layout.item_search_suggestion)
                    })
                }
            })
        // Each search is posted on its own. A failed post is swallowed so that later searches are
        // still reported. The student class is read at post time.
        AppUtils.addDisposable(compositeDisposable, searchSubject
            .flatMapCompletable { text ->
                postUserSearchDataUseCase.execute(
                    mapOf("text" to text, "source" to searchEventTracker.source, "student_class" to appPreferences.getStudentClass())
                ).subscribeOn(Schedulers.io()).onErrorComplete()
            }
            .subscribe())
        // The search id is that of the answer last shown by showResults.
        AppUtils.addDisposable(compositeDisposable, tabSubject.subscribe { tab ->
            analyticsTracker.track("search_tab_selected", mapOf("tab" to tab, "search_id" to searchEventTracker.searchId))
        })
    }

    /**
     * Set it before the first search, since both the search post and every result event read it.
     */
    fun setSource(source: String) {
        searchEventTracker.source = source
    }

    /** The landing page's blocks: the recent searches first, then the trending blocks of the server. */
    fun fetchTrendingSearches(refresh: Boolean) {
        // Kept blocks are reused unless refresh is set. The recent-search block is rebuilt from
        // history every time, so a search made since the fetch shows at once.
        val kept = trendingSearchStore.blocks
        if (!refresh && kept != null) {
            trendingLiveData.value = Resource.success(landingBlocks(kept))
            return
        }
        // Progress is switched off before the blocks or the error are set, in that order, on both
        // outcomes.
        trendingLiveData.value = Resource.progress(true)
        val disposable = getTrendingSearchUseCase.execute(refresh).applySchedulers()
            .subscribe({ blocks ->
                trendingSearchStore.blocks = blocks
                trendingLiveData.value = Resource.progress(false)
                trendingLiveData.value = Resource.success(landingBlocks(blocks))
            }, { error ->
                trendingLiveData.value = Resource.progress(false)
                trendingLiveData.value = toResource(error)
            })
        // Tied to compositeDisposable only. A second fetch does not cancel the first.
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /** The field's text changed: an empty field shows the landing page, else suggestions follow. */
    fun onQueryTextChanged(text: String) {
        // After search("cell") has set typedText, the field reporting "cell" changes nothing, so
        // the results stay on screen.
        if (text == typedText) return
        typedText = text
        if (text.isBlank()) {
            // Cancels the search in flight so that its answer cannot replace the landing page.
            searchDisposable?.dispose()
            stateLiveData.value = SearchState.Landing
            // Nothing is re-posted when no blocks were ever fetched.
            trendingSearchStore.blocks?.let { trendingLiveData.value = Resource.success(landingBlocks(it)) }
        } else if (stateLiveData.value !is SearchState.Results || (stateLiveData.value as SearchState.Results).query != text) {
            searchDisposable?.dispose()
            // Set before the text goes to textSubject, so a suggestion answer for it is accepted.
            // A search started in between replaces this state, so its results are not overwritten.
            stateLiveData.value = SearchState.Suggestions(emptyList())
            textSubject.onNext(text)
        }
    }

    /** Searches for [text], with no filter applied; the results open on the "all" tab. */
    fun search(text: String, fromSuggestion: String? = null) {
        // fromSuggestion is the id of a tapped suggestion and goes to the server with the query.
        // Blank or whitespace-only text starts nothing.
        val query = text.trim()
        if (query.isEmpty()) return
        // Matches the field's later report of the same text, so onQueryTextChanged ignores it.
        typedText = query
        // A new search always opens on the "all" tab with no filter, whatever was chosen for the
        // last one.
        selectedTab = TAB_ALL
        appliedFilters.clear()
        // Added before the request, so the landing page shows the text even if the search fails.
        searchHistory.add(query)
        searchSubject.onNext(query)
        runSearch(query, fromSuggestion)
    }

    /** Asks for the results of [query] with the filters applied, unless the last answer is for the same. */
    private fun runSearch(query: String, fromSuggestion: String?) {
        // For query "cell" with filters {class=11}, the key is "cell {class=11}", built from the
        // map's string form. The cache keeps only the last answer, so a hit needs the same key as
        // the last request.
        searchDisposable?.dispose()
        val cacheKey = if (appliedFilters.isEmpty()) query else "$query $appliedFilters"
        val cached = searchCache.get(cacheKey)
        if (cached != null) {
            showResults(query, cached)
            return
        }
        // A copy, so later filter changes cannot alter a request already sent.
        val param = GetGlobalSearchNewUseCase.Param(query, filters = HashMap(appliedFilters), fromSuggestions = fromSuggestion)
        // On failure the error goes to trendingSearches and searchState is left as it was.
        val disposable = getGlobalSearchNewUseCase.execute(param)
            .applySchedulers()
            .subscribe({ result ->
                searchCache.put(cacheKey, result)
                showResults(query, result)
            }, { error ->
                trendingLiveData.value = toResource(error)
            })
        // Kept so that the next search or a text change can cancel it.
        searchDisposable = disposable
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * A value of the selected tab's filter ([filterIndex]) was chosen ([value] not null) or taken
     * back: the search is made again with the filters now applied, on the same tab.
     */
    private fun applyFilter(filterIndex: Int, value: String?) {
        // Only while results show. An index outside the selected tab's filterList changes nothing.
        // For example, with filterList [class, language], index 1 and value "hi" store "hi" under
        // the language filter's key and search again on the same tab.
        val state = stateLiveData.value as? SearchState.Results ?: return
        val filter = state.tabs.firstOrNull { it.key == selectedTab }?.filterList?.getOrNull(filterIndex) ?: return
        if (value == null) appliedFilters.remove(filter.key) else appliedFilters[filter.key] = value
        runSearch(state.query, null)
    }

    /** Shows the results of the tab [key] of the search in progress. */
    fun selectTab(key: String) {
        // Only while results show. Otherwise the tab is not changed and not reported.
        val query = (stateLiveData.value as? SearchState.Results)?.query ?: return
        selectedTab = key
        tabSubject.onNext(key)
        // Clearing the filters makes the cache key the bare query again.
        if (appliedFilters.isNotEmpty()) {
            // The filters belong to the tab they were chosen on.
            appliedFilters.clear()
            runSearch(query, null)
            return
        }
        // Rows for the new tab come from the last answer with no request. If that answer was for
        // another key, the rows stay as they are.
        val result = searchCache.get(query) ?: return
        showResults(query, result)
    }

    fun onAction(action: BaseAction) {
        // Action types not listed here are ignored.
        when (action) {
            is SearchRequested -> search(action.display)
            is TextToggleAction -> queryTextLiveData.value = action.text
            is TrendingFeedItemClicked -> {
                // The tapped text is put in the field and searched as it stands.
                queryTextLiveData.value = action.data.display
                search(action.data.display)
            }
            is SearchSuggestionClicked -> {
                // The click is posted with the text typed before the tap. The post is not awaited,
                // and a failure is ignored.
                val disposable = postSuggestionClickDataUseCase.execute(
                    mapOf("text" to typedText, "suggestion" to action.suggestionData, "id" to action.id, "position" to action.position)
                ).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
                AppUtils.addDisposable(compositeDisposable, disposable)
                // Shown in the field first, then searched with the suggestion's id.
                queryTextLiveData.value = action.suggestionData
                search(action.suggestionData, action.id)
            }
            is TabCategorySelected -> if (action.tabType.isNotEmpty()) selectTab(action.tabType)
            is FilterItemChanged -> applyFilter(action.count, action.filterValue.value)
            is FilterItemSelected -> applyFilter(action.count, null)
            is PlaylistSelected -> trackResultOpened(action.playlist.id, action.playlist.type)
            is PlaylistAction -> navigate(
                LibraryListingScreen,
                hashMapOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistName, "source" to SOURCE)
            )
            is PlaylistSubtitleAction -> navigate(
                PlaylistScreen,
                hashMapOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistName, "source" to SOURCE)
            )
            is VideoOpened -> if (action.resourceType == "video") {
                // Only items whose resource type is "video" open a page; other types do nothing
                // here.
                navigate(VideoScreen, hashMapOf("qid" to action.videoId, "page" to action.page, "source" to SOURCE))
            }
            is PdfShared -> navigate(PdfViewerScreen, hashMapOf("pdf_url" to action.pdfUrl))
            // A VIP item (a paid course's video that is the student's) opens as the others do.
            is SearchPlaylistSelected -> if (action.playlist.type == "video") {
                // Only playlists of type "video" open; other types do nothing here.
                navigate(VideoScreen, hashMapOf("qid" to action.playlist.id, "page" to action.playlist.page, "source" to SOURCE))
            }
            else -> Unit
        }
    }

    /**
     * Position is always 0 on this path. The same params map goes to the publisher and to the
     * server post.
     */
    private fun trackResultOpened(resultId: String, resultType: String) {
        val params = searchEventTracker.resultEventParams(resultId, resultType, 0)
        analyticsPublisher.publishEvent("search_result_clicked", params)
        val disposable = postMongoEventUseCase.execute(params).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * The screen's navigation observer gets the key and extras wrapped in an Event.
     */
    private fun navigate(screen: Screen, extras: HashMap<String, String>) {
        mutableNavigation.value = Event(NavigationModel(screen, extras))
    }

    /**
     * The tracker is updated before the empty check, so tab and result events carry this search's
     * id even when nothing was found.
     */
    private fun showResults(query: String, result: NewSearchDataEntity) {
        searchEventTracker.searchText = query
        searchEventTracker.searchId = result.searchId
        // Only SearchPlaylistEntity entries count as results; any other entry type is dropped.
        val results = result.resultList.filterIsInstance<SearchPlaylistEntity>()
        if (results.isEmpty()) {
            stateLiveData.value = SearchState.NoResults(query)
            return
        }
        // Exactly the tab whose key equals selectedTab is flagged as selected.
        val tabs = result.tabList.map { SearchTabsItem(it.key, it.description, it.filterList, it.key == selectedTab) }
        stateLiveData.value = SearchState.Results(query, result.searchId, tabs, resultRows(result, results))
    }

    /**
     * The rows of the selected tab: its own results, or for "all" each tab's first results under the
     * tab's header, whose "see all" opens the tab when it holds more.
     */
    private fun resultRows(result: NewSearchDataEntity, results: List<SearchPlaylistEntity>): List<SearchListViewItem> {
        // A single tab lists all its results in server order, with no header and no cap.
        if (selectedTab != TAB_ALL) {
            return results.filter { it.type == selectedTab }.map { toViewItem(it) }
        }
        val rows = ArrayList<SearchListViewItem>()
        // The header index counts non-"all" tabs, including those with no results. For tabList
        // [all, video, pdf], video gets 1 and pdf gets 2. Five video results give a header with
        // "see all" on and three rows.
        result.tabList.filter { it.key != TAB_ALL }.forEachIndexed { index, tab ->
            val ofTab = results.filter { it.type == tab.key }
            if (ofTab.isNotEmpty()) {
                rows.add(
                    AllSearchHeaderViewItem(tab.description, tab.key, index + 1, ofTab.size > ALL_TAB_RESULTS, R.layout.item_all_search_header)
                )
                ofTab.take(ALL_TAB_RESULTS).forEach { rows.add(toViewItem(it)) }
            }
        }
        // Under them, the banner that leads to the YouTube tab.
        result.tabList.firstOrNull { it.key == TAB_YOUTUBE }
            ?.let { rows.add(YoutubeBannerViewItem(it.description, it.key, R.layout.item_youtube_banner)) }
        // The banner row is added whenever the YouTube tab is listed, even if that tab has no
        // results.
        return rows
    }

    /**
     * Nullable text fields become "" and a missing VIP flag becomes false, so the view item gets
     * no nulls for them. The duration is turned into its text form.
     */
    private fun toViewItem(entity: SearchPlaylistEntity) = SearchPlaylistViewItem(
        entity.id, entity.display, entity.resourceType.orEmpty(), entity.isLast.orEmpty(), entity.resourcesPath.orEmpty(),
        entity.type, entity.subData.orEmpty(), entity.page.orEmpty(), entity.imageUrl, entity.bgColor.orEmpty(),
        entity.isVip ?: false, entity.isRecommended, entity.playerType, entity.liveClassTitle, entity.liveAt,
        entity.liveLengthMin, entity.currentTime, entity.language, entity.subject, entity.views,
        entity.duration?.toString(), entity.imageInfo?.let { SearchThumbInfo(it.facultyImage, it.facultyTitle) },
        entity.facultyName, entity.lectureCount, entity.deeplinkUrl, entity.paymentDeeplink, entity.premiumMetaContent,
        entity.type, "", R.layout.item_search_playlist_full_width
    )

    /**
     * With history ["cell", "atom"] and one horizontal block of four playlists, this gives two
     * rows: the recent block, then that block. Server entries other than SearchPlaylistEntity are
     * dropped, and a block left empty is dropped too.
     */
    private fun landingBlocks(blocks: List<TrendingSearchDataListEntity>): List<TrendingSearchDataListViewItem> {
        val rows = ArrayList<TrendingSearchDataListViewItem>()
        val recent = searchHistory.recent()
        if (recent.isNotEmpty()) {
            rows.add(
                TrendingSearchDataListViewItem(
                    RECENT_SEARCHES, "", recent.map { TrendingAndRecentFeedViewItem(it, "", false, R.layout.item_recent_search) },
                    R.layout.item_trending_vertical_list
                )
            )
        }
        // Each server block keeps its header, image and its own layout.
        blocks.forEach { block ->
            val items = block.playlist.filterIsInstance<SearchPlaylistEntity>()
                .map { TrendingAndRecentFeedViewItem(it.display, it.imageUrl.orEmpty(), it.isLiveClass, R.layout.item_recent_search) }
            if (items.isNotEmpty()) {
                rows.add(TrendingSearchDataListViewItem(block.header, block.imageUrl, items, blockLayout(block.type)))
            }
        }
        return rows
    }

    /** A block's rows scroll sideways, lie in a grid, or stand one under the other, as its type says. */
    private fun blockLayout(type: String) = when (type) {
        BLOCK_HORIZONTAL -> R.layout.item_trending_horizontal_list
        BLOCK_GRID -> R.layout.item_trending_grid_list
        else -> R.layout.item_trending_vertical_list
    }

    /**
     * TAB_ALL and TAB_YOUTUBE must match the tab keys the server sends. SOURCE goes into every
     * navigation's extras from this screen.
     */
    companion object {
        const val BLOCK_HORIZONTAL = "horizontal"
        const val BLOCK_GRID = "grid"
        const val TAB_ALL = "all"
        const val TAB_YOUTUBE = "youtube"
        const val RECENT_SEARCHES = "Recent searches"
        const val SOURCE = "SEARCH_SRP"
        /**
         * The number of rows each tab shows under its header on the "all" tab.
         */
        private const val ALL_TAB_RESULTS = 3
        /**
         * The quiet time after the last keystroke before suggestions are asked for.
         */
        private const val SUGGESTION_DELAY_MS = 300L
    }
}
