/*
 * Drives a bounty feed screen: it loads listing pages, turns their sort and filter lists into view
 * items once, and answers user actions such as opening items, sharing, voting, bookmarking,
 * feedback, spam reports and a number update. Each network call runs a use case through
 * applySchedulers and subscribe, and its disposable goes into compositeDisposable. Most calls
 * write loading(true), then loading(false), then a success or error value to listingState, so one
 * LiveData carries progress and errors for nearly every call, not just the listing. Filter state
 * lives in filterParams and filtersJson, which loadBountyList sends with each page request, so
 * applyFilters or the setters must run before the load they should affect.
 */
package com.ixtetro.bounty.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ItemChosen
import com.ixtetro.base.ItemSelected2
import com.ixtetro.base.QuestionEvent
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.bounty.bountyfeed.ui.SortViewItem
import com.ixtetro.bounty.model.FilterChildViewItem
import com.ixtetro.bounty.model.FilterViewItem
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.interactor.BountyReportSpamUseCase
import com.ixtetro.domain.bounty.interactor.GetBountyListingDataUseCase
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase
import com.ixtetro.domain.bounty.interactor.GetBountyStatusUseCase
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase
import com.ixtetro.domain.bounty.interactor.UpdateQuestionBookmarkStateUseCase
import com.ixtetro.domain.bounty.interactor.UpdateSolutionVoteStateUseCase
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.events.CommonEventManager
import com.ixtetro.plusAssign
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.OtherScreenType
import com.ixtetro.screennavigator.QuestionScreen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event2
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

class BountyFeedViewModel(
        compositeDisposable: CompositeDisposable,
        private val whatsAppSharing: WhatsAppSharing,
        private val getBountyListingDataUseCase: GetBountyListingDataUseCase,
        private val bountyReportSpamUseCase: BountyReportSpamUseCase,
        private val updateSolutionVoteStateUseCase: UpdateSolutionVoteStateUseCase,
        private val commonEventManager: CommonEventManager,
        private val updateQuestionBookmarkStateUseCase: UpdateQuestionBookmarkStateUseCase,
        private val postBountyFeedbackUseCase: GetBountyStatusUseCase,
        private val postUserPaytmInfoUseCase: GetSolutionStatusUseCase,
        private val getUserPaytmInfoUseCase: GetBountyMessageUseCase


) : BaseViewModel(compositeDisposable) {

    /**
     * Set only by updatePaytmNumber, echoing the number that was sent once the call succeeds.
     */
    val paytmNumber = MutableLiveData<Event2<String>>()
    /**
     * Set only by fetchPaytmInfo, with the string the use case returns.
     */
    val paytmInfo = MutableLiveData<Event2<String>>()
    /**
     * Carries loading flags, listing data and errors; failures from the bookmark, vote, feedback,
     * spam and number calls land here too, not only listing failures.
     */
    val listingState = MutableLiveData<Resource<BountyListingEntity>>()
    /**
     * Built from the first listing whose sort list is non-empty, or set by setSortItems; stays
     * null until then.
     */
    private var sortItems: List<SortViewItem>? = null
    /**
     * Holds the filter view items whose child isSelected flags applyFilters reads; applyFilters
     * and setFilterItems replace it rather than merge into it.
     */
    private var filterItems: MutableList<FilterViewItem>? = null
    /**
     * Sent as it is with every listing request; only setFilterParams changes it.
     */
    private var filterParams: HashMap<String, String>? = null
    /**
     * Rebuilt by applyFilters from the selected filter children and sent with each listing
     * request.
     */
    private var filtersJson: JSONArray? = null
    /**
     * Taken once from the sharing helper when the view model is built.
     */
    private val whatsAppEnabled: LiveData<Boolean> = whatsAppSharing.shareProgress
    val toastMessage = MutableLiveData<Event2<String>>()
    /**
     * Holds the id string returned by the bookmark call, paired with the state that was requested.
     */
    val bookmarkState = MutableLiveData<Event2<Pair<String, Int>>>()
    val filtersApplied = MutableLiveData<Event2<Boolean>>()

    /**
     * The sharing helper is disposed here as well as the base class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        whatsAppSharing.dispose()
    }

    /**
     * Logs only the five listed exception kinds; any other throwable, HttpException included, goes
     * unlogged. An exception thrown by the logger itself is swallowed, so error handling never
     * throws from here.
     */
    private fun logNonFatal(throwable: Throwable) {
        try {
            val isNonFatal = throwable is JsonSyntaxException ||
                    throwable is NullPointerException ||
                    throwable is ClassCastException ||
                    throwable is FormatException ||
                    throwable is IllegalArgumentException
            if (isNonFatal) {
                DebugLog.instance.logException(throwable)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Loading is cleared first, so the error value, not loading(false), is what listingState holds
     * afterwards. An HttpException with code 401 becomes BadRequest with its message or an empty
     * string, 400 becomes ApiError, and any other code or a missing response becomes Failure; for
     * example a 500 reply yields Failure. Any non-HTTP throwable is also Failure.
     */
    private fun handleListingError(throwable: Throwable) {
        hideLoading()
        listingState.value = if (throwable is HttpException) {
            when (throwable.response()?.code()) {
                401 -> Resource.BadRequest(throwable.message ?: "")
                400 -> Resource.ApiError(throwable)
                else -> Resource.Failure(throwable)
            }
        } else {
            Resource.Failure(throwable)
        }
        logNonFatal(throwable)
    }

    /**
     * The bookmarkState argument is the position field of ItemSelected2, passed through by
     * handleAction. A blank reply changes nothing, a non-blank one is published with the requested
     * state, and a failure goes through handleListingError, so it sets listingState even though no
     * loading was shown.
     */
    private fun toggleBookmark(questionId: String, bookmarkState: Int) {
        trackEvent(AnalyticsEvent("bounty_favourite_icon_click",
                hashMapOf("type" to bookmarkState.toString())))
        val disposable = updateQuestionBookmarkStateUseCase.execute(UpdateQuestionBookmarkStateUseCase.Param(questionId, bookmarkState))
                .applySchedulers()
                .subscribe(
                        {
                            if (!it.isBlank()) {
                                this@BountyFeedViewModel.bookmarkState.value = Event2(Pair(it, bookmarkState))
                            }
                        },
                        {
                            handleListingError(it)
                        }
                )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Dispatches UI actions by type and ignores any other BaseAction. ItemChosen and ItemSelected2
     * reuse their position field as the vote and the bookmark state.
     */
    fun handleAction(action: BaseAction) {
        when (action) {
            is VideoOpened -> openFeedItem(action)
            is QuestionEvent -> openQuestion(action.questionId)
            is ViralShareData -> shareBounty(action)
            is ItemChosen -> voteSolution(action.id, action.position)
            is ItemSelected2 -> toggleBookmark(action.id, action.position)
            else -> Unit
        }
    }

    /**
     * Runs for every loaded page. Sort and filter view items are built only while still null and
     * only from non-empty lists, so later pages never overwrite the items or the selections made
     * on them.
     */
    fun onListingLoaded(entity: BountyListingEntity) {
        if (sortItems == null && entity.sortList.isNotEmpty()) {
            sortItems = entity.sortList.map {
                SortViewItem(it.display, it.value, it.sort)
            }.toMutableList()
        }
        if (filterItems == null && entity.filterList.isNotEmpty()) {
            // Every child starts unselected, and only the first filter gets true as its last
            // argument; three filters give true, false, false.
            filterItems = entity.filterList.mapIndexed { index, filterEntity ->
                FilterViewItem(
                        filterEntity.display,
                        filterEntity.key,
                        filterEntity.value.map {
                            FilterChildViewItem(it, false)
                        },
                        filterEntity.parentKey,
                        index == 0
                )
            }.toMutableList()
        }
        // loading(false) is posted before success, so observers see the end of loading and the
        // data stays as the last value held.
        hideLoading()
        listingState.value = Resource.success(entity)
    }

    /**
     * The reply becomes a toast only when it is not blank, but the success event is tracked either
     * way.
     */
    fun submitFeedback(text: String) {
        showLoading()
        val disposable = postBountyFeedbackUseCase.execute(text)
            .applySchedulers()
            .subscribe(
                {
                    hideLoading()
                    if (!it.isBlank()) {
                        toastMessage.value = Event2(it)
                    }
                    trackEvent(AnalyticsEvent("bounty_feedback_success_toast_view", hashMapOf()))

                },
                    { handleListingError(it) }
            )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Unlike submitFeedback and reportSpam, the reply goes to toastMessage even when blank, and
     * the number passed in, not anything from the reply, is then echoed to its LiveData.
     */
    fun updatePaytmNumber(number: String) {
        showLoading()
        val disposable = postUserPaytmInfoUseCase.execute(number)
            .applySchedulers()
            .subscribe(
                {
                    hideLoading()
                    toastMessage.value = Event2(it)
                    this.paytmNumber.value = Event2(number)

                },
                { handleListingError(it) }
            )
        compositeDisposable.plusAssign(disposable)
    }

    fun trackEvent(event: AnalyticsEvent) {
        commonEventManager.track(event)
    }

    /**
     * Same flow as submitFeedback: loading on, then a toast for a non-blank reply plus a tracked
     * success event, or handleListingError on failure.
     */
    fun reportSpam(
        id: String, type: String, text: String
    ) {
        showLoading()
        val disposable = bountyReportSpamUseCase
            .execute(BountyReportSpamUseCase.Param(id, type, text))
            .applySchedulers()
            .subscribe(
                {
                    hideLoading()
                    if (!it.isBlank()) {
                        toastMessage.value = Event2(it)
                    }
                    trackEvent(AnalyticsEvent("bounty_spam_success_toast_view", hashMapOf()))
                },
                { handleListingError(it) }
            )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Takes effect on the next loadBountyList; nothing is reloaded here.
     */
    fun setFiltersJson(filtersJson: JSONArray?) {
        this.filtersJson = filtersJson
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it are seen
     * here.
     */
    fun setFilterItems(filterItems: MutableList<FilterViewItem>?) {
        this.filterItems = filterItems
    }

    /**
     * Takes effect on the next loadBountyList; nothing is reloaded here.
     */
    fun setFilterParams(filterParams: HashMap<String, String>?) {
        this.filterParams = filterParams
    }

    /**
     * While non-null, this also stops onListingLoaded from rebuilding the sort items.
     */
    fun setSortItems(sortItems: List<SortViewItem>?) {
        this.sortItems = sortItems
    }

    /**
     * Builds filtersJson from the selected children of updatedList but does not reload;
     * loadBountyList must be called afterwards to fetch filtered data.
     */
    fun applyFilters(updatedList: MutableList<FilterViewItem>) {
        // This clears the old list in place before swapping it out, unless it is the list passed
        // in, so a caller still holding a different old list sees it emptied.
        if (filterItems !== updatedList) {
            filterItems?.clear()
        }
        filterItems = updatedList
        filtersJson = JSONArray()

        filterItems?.let {
            for (filterItem in it) {
                // A filter with key k whose children a and b are selected adds an object with key
                // k, its parent_key and value ["a","b"]; a filter with no selected child is
                // skipped, so selecting nothing leaves an empty array.
                val valueArray = JSONArray()
                filterItem.value.filter {
                    it.isSelected
                }.forEach {
                    valueArray.put(it.display)
                }
                if (valueArray.length() == 0) {
                    continue
                }
                filtersJson?.put(
                        JSONObject().apply {
                            put("key", filterItem.key)
                            put("parent_key", filterItem.parentKey)
                            put("value", valueArray)
                        })
            }
        }
        // postValue rather than value, so this may run on any thread; the event reaches observers
        // later on the main thread.
        filtersApplied.postValue(Event2(true))
    }

    /**
     * lastId and urlPath go straight to the use case together with the current filterParams and
     * filtersJson; success runs onListingLoaded and failure runs handleListingError.
     */
    fun loadBountyList(lastId: String, urlPath: String) {
        showLoading()
        val disposable = getBountyListingDataUseCase
                .execute(GetBountyListingDataUseCase.Param(lastId, urlPath, filterParams, filtersJson))
                .applySchedulers()
                .subscribe(
                        { onListingLoaded(it) },
                        {
                            handleListingError(it)
                        }
                )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * Sharing starts before the click is tracked, and the source is always reported as
     * BountyFeedActivity.
     */
    private fun shareBounty(viralShareData: ViralShareData) {
        whatsAppSharing.share(viralShareData)
        trackEvent(AnalyticsEvent("bounty_share_click", hashMapOf<String, Any>("source" to "BountyFeedActivity")))
    }

    /**
     * Both loading helpers overwrite listingState, replacing any listing data or error it held.
     */
    private fun showLoading() {
        listingState.value = Resource.loading(true)
    }

    private fun hideLoading() {
        listingState.value = Resource.loading(false)
    }

    /**
     * Only a resourceType of exactly "video" opens VideoScreen; any other value opens
     * OtherScreenType. parent_id is always 0.
     */
    private fun openFeedItem(videoOpened: VideoOpened) {
        val options = hashMapOf<String, Any>(
                "page" to videoOpened.page,
                "question_id" to videoOpened.videoId,
                "parent_id" to 0,
                "playlist_id" to videoOpened.playlistId
        )
        val screen = if (videoOpened.resourceType == "video") {
            VideoScreen
        } else {
            OtherScreenType
        }
        mutableNavigation.value = Event2(NavigationModel(screen, options))
    }

    /**
     * This option key is upper case, unlike the snake_case keys used by openFeedItem.
     */
    private fun openQuestion(questionId: String) {
        val options = hashMapOf(
            "QUESTION_ID" to questionId
        )
        mutableNavigation.value = Event2(NavigationModel(QuestionScreen, options))
    }

    /**
     * No loading state is shown; a non-blank message in the reply becomes a toast, and a failure
     * goes to listingState.
     */
    private fun voteSolution(solutionId: String, vote: Int) {
        val disposable = updateSolutionVoteStateUseCase.execute(
            UpdateSolutionVoteStateUseCase.Param(solutionId, vote)
        )
            .applySchedulers()
            .subscribe(
                {
                    if (!it.message.isBlank()) {
                        toastMessage.value = Event2(it.message)
                    }
                },
                {
                    handleListingError(it)
                }
            )
        compositeDisposable.plusAssign(disposable)
    }

    /**
     * This getter and those below return the same objects as the public fields, typed as read-only
     * LiveData.
     */
    fun getBookmarkState(): LiveData<Event2<Pair<String, Int>>> {
        return bookmarkState
    }

    fun getFilterItems(): List<FilterViewItem>? {
        return filterItems
    }

    fun getListingState(): LiveData<Resource<BountyListingEntity>> {
        return listingState
    }

    fun getToastMessage(): LiveData<Event2<String>> {
        return toastMessage
    }

    fun getPaytmInfo(): LiveData<Event2<String>> {
        return paytmInfo
    }

    fun getPaytmNumber(): LiveData<Event2<String>> {
        return paytmNumber
    }


    fun getFiltersApplied(): LiveData<Event2<Boolean>> {
        return filtersApplied
    }

    fun getWhatsAppEnabled(): LiveData<Boolean> {
        return whatsAppEnabled
    }

    /**
     * Read from the sharing helper on each access rather than stored here.
     */
    val shareState: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = whatsAppSharing.shareData

    /**
     * Shows no loading, and IgnoreErrorConsumer drops any error, so a failure leaves the info
     * LiveData unchanged and shows nothing.
     */
    fun fetchPaytmInfo() {
        val disposable = getUserPaytmInfoUseCase.execute(Unit)
                .applySchedulers()
                .subscribe(
                        {
                            postPaytmInfo(it)
                        },
                        IgnoreErrorConsumer<Throwable>()
                )
        compositeDisposable.plusAssign(disposable)
    }

    private fun postPaytmInfo(paytmInfoS: String) {
        paytmInfo.value = Event2(paytmInfoS)
    }


    /**
     * Consumer that discards every throwable it receives.
     */
    class IgnoreErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
