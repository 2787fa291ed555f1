/*
 * Drives the home tab: it loads feed pages and maps them to rows, and each successful page also
 * emits the rating pop-up data. setFeatureIds stores the installed feature ids and fetches the top
 * options row. Taps on top options or feed rows become navigation events, except challenge
 * answers, which are submitted. On a failed submission the view model posts a toast and a reload
 * signal. Every Rx call runs on the io scheduler, delivers on the main thread, and is held in one
 * CompositeDisposable that onCleared clears. Analytics calls go straight to the publisher.
 */
package com.ixtetro.home

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ChallengeFeedSelected
import com.ixtetro.base.ChallengeQuestionClicked
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.base.PlaylistInfo
import com.ixtetro.base.QuizFeedClicked
import com.ixtetro.base.VideoOpened
import com.ixtetro.common.model.ModelItem
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.domain.homefeed.interactor.GetHomeScreenFeed
import com.ixtetro.domain.homefeed.interactor.RefreshHomeFeed
import com.ixtetro.domain.homefeed.interactor.SubmitQuestionResponse
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import com.ixtetro.home.mapper.ActionScreenMapper
import com.ixtetro.home.mapper.FeatureTypeScreenMapper
import com.ixtetro.home.mapper.HomeFeedMapper
import com.ixtetro.home.mapper.TopOptionFeatureMapper
import com.ixtetro.home.model.ChallengeQuestionViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.home.model.StudentRatingPopUp
import com.ixtetro.home.model.TopFeatureView
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The home tab (HomeFragment): pages of the feed from the API mapped to feed rows, the top options
 * row, and the screens that taps on either open. Analytics go to the publisher.
 */
class HomeFragmentViewModel(
    private val getHomeScreenFeed: GetHomeScreenFeed,
    private val submitQuestionResponse: SubmitQuestionResponse,
    private val refreshHomeFeed: RefreshHomeFeed,
    private val homeFeedRepository: HomeFeedRepository,
    private val homeFeedMapper: HomeFeedMapper,
    private val topOptionFeatureMapper: TopOptionFeatureMapper,
    private val actionScreenMapper: ActionScreenMapper,
    private val featureTypeScreenMapper: FeatureTypeScreenMapper,
    private val analyticsPublisher: AnalyticsPublisher,
    private val preferences: SharedPreferences
) : ViewModel() {

    /**
     * Holds every in-flight request so onCleared can stop them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only written by setFeatureIds; loadFeed uses the ids passed to it, not this field.
     */
    private var featureIds: List<Int> = emptyList()

    /**
     * Null until setSearchSource is called, and sent as is by trackTopClick.
     */
    private var searchSource: String? = null

    /**
     * Carries progress(true), then the page or its error, then progress(false), all on the same
     * LiveData.
     */
    val homeFeedLiveData = MutableLiveData<Resource<List<HomeFeedViewItem>>>()
    val topFeatures = MutableLiveData<List<TopFeatureView>>()
    /**
     * Written by onTopFeatureClicked and handleAction with the target screen and its extras.
     */
    val navigateLiveData = MutableLiveData<Event<NavigationModel>>()
    val branchLinkEvent = MutableLiveData<Event<Triple<String?, String?, String?>>>()
    val sharePdfResult = MutableLiveData<Pair<File, String>?>()
    val isLoading = MutableLiveData<Boolean>()
    val shareProgressBarState = MutableLiveData<Boolean>()
    val showCameraFirst = MutableLiveData<Boolean>()
    val homeActionEvent = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()
    /**
     * Paired with reloadCards: a failed answer submission sets reloadCards and toastMessage.
     */
    val updatedChallengeItem = MutableLiveData<HomeFeedViewItem?>()
    val reloadCards = MutableLiveData<Event<Boolean>>()
    val ratingPopUpVisibility = MutableLiveData<Boolean>()
    /**
     * Receives a single StudentRatingPopUp after every successful page load.
     */
    val studentRatingLiveData = MutableLiveData<Resource<List<ModelItem>>>()

    /**
     * Loads one page of the feed; an empty page tells the fragment the feed has ended. The page's
     * answer also says whether to ask the student for a rating (the home's rating pop-up).
     */
    fun loadFeed(page: Int, featureIds: List<Int>) {
        // Set on the calling thread before the request, so the spinner appears at once.
        homeFeedLiveData.value = Resource.progress(true)
        // Added to the composite so onCleared can dispose a request still in flight.
        compositeDisposable.add(
            getHomeScreenFeed.getHomeFeedWithRating(GetHomeScreenFeed.Param(page, featureIds))
                .map { feed -> Pair(feed.feedList.map(homeFeedMapper::toFeedViewItem), feed.studentRating) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (items, rating) ->
                    homeFeedLiveData.value = Resource.success(items)
                    // Set after the page on the main thread, so an observer sees the items first
                    // and then the spinner turning off.
                    homeFeedLiveData.value = Resource.progress(false)
                    // rating.rating becomes shouldShow; a failed load leaves the previous pop-up
                    // value in place.
                    studentRatingLiveData.value = Resource.success(listOf(StudentRatingPopUp(rating.rating, rating.ratingData)))
                }, {
                    // toResource turns the Throwable into one of the error Resource types the
                    // fragment maps to its handlers.
                    homeFeedLiveData.value = it.toResource()
                    homeFeedLiveData.value = Resource.progress(false)
                })
        )
    }

    /**
     * Asks the server to drop the widgets it cached for the student, so the next pages are fresh.
     */
    fun refreshFeed() {
        // Both outcomes are ignored, so nothing on screen reflects the refresh; the next loadFeed
        // fetches the pages.
        compositeDisposable.add(
            refreshHomeFeed.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * Keeps the installed feature ids and loads the top options for them.
     */
    fun setFeatureIds(featureIds: List<Int>) {
        // Stored before the fetch, whether or not the fetch succeeds.
        this.featureIds = featureIds
        // mapNotNull drops any option the mapper cannot turn into a view. On error topFeatures
        // keeps its old value.
        compositeDisposable.add(
            homeFeedRepository.fetchTopOptions(featureIds)
                .map { options -> options.mapNotNull(topOptionFeatureMapper::mapToTopFeatureView) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ topFeatures.value = it }, {})
        )
    }

    fun onTopFeatureClicked(topFeatureView: TopFeatureView) {
        // All four keys are always present, even with null values; the screen picked below reads
        // the ones it needs.
        val args = hashMapOf<String, Any?>(
            "playlist_id" to topFeatureView.playlistId,
            "playlist_title" to topFeatureView.playlistTitle,
            "external_url" to topFeatureView.externalUrl,
            "deeplink" to topFeatureView.deeplink
        )
        // The screen comes from the option's own fields via featureTypeScreenMapper, not from the
        // args.
        navigateLiveData.value = Event(NavigationModel(featureTypeScreenMapper.mapFeatureToScreen(topFeatureView), args))
    }

    fun onTopFeatureSelected(featureType: String) {
        // For example, featureType "video" posts "top_feature_selected_video".
        homeActionEvent.value = "top_feature_selected_$featureType"
    }

    /**
     * A tap on a feed row opens the screen the action stands for.
     */
    fun handleAction(action: BaseAction, context: Context) {
        // An answer picked on a challenge or topic booster card goes to the endpoint its card names.
        when (action) {
            is ChallengeQuestionClicked -> return submitAnswer(action.challengeQuestionViewItem)
            is ChallengeFeedSelected -> return submitAnswer(action.challengeHomeFeedViewItem.question)
            else -> {}
        }
        // The screen's extras, under the names its activity reads (as the library's and search's view models pass them).
        val args: HashMap<String, out Any?>? = when (action) {
            is VideoOpened -> hashMapOf("qid" to action.videoId, "page" to action.page, "playlist_id" to action.playlistId)
            is PlaylistInfo -> hashMapOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistTitle)
            is QuizFeedClicked -> hashMapOf("quiz_id" to action.quizItem.testId)
            is ExternalUrlOpened -> hashMapOf("external_url" to action.externalUrl)
            else -> null
        }
        // Actions other than the four above navigate with null args, so the screen opens with no
        // extras.
        navigateLiveData.value = Event(NavigationModel(actionScreenMapper.mapActionToScreen(action), args))
    }

    /**
     * A null submittedOption is sent as an empty string; the answer goes to the question's own
     * submitUrlEndpoint under its widgetName.
     */
    private fun submitAnswer(question: ChallengeQuestionViewItem) {
        compositeDisposable.add(
            submitQuestionResponse.submit(
                SubmitQuestionResponse.Param(
                    question.submittedOption.orEmpty(), question.questionId,
                    question.submitUrlEndpoint, question.widgetName
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    // Falls back to toString when the Throwable has no message, so the toast is
                    // never empty.
                    toastMessage.value = it.message ?: it.toString()
                    // Signals observers to reload the cards after a failed submission.
                    reloadCards.value = Event(true)
                })
        )
    }

    fun setSearchSource(source: String) {
        searchSource = source
    }

    fun setFlag(key: String, value: Boolean) {
        // apply() writes asynchronously and reports no failure.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun trackAnalyticsEvent(event: AnalyticsEvent) = analyticsPublisher.publishEvent(event)

    fun trackStructuredEvent(event: StructuredEvent) = analyticsPublisher.publishStructuredEvent(event)

    fun trackEvent(name: String, params: HashMap<String, String>) =
        analyticsPublisher.publishEvent(AnalyticsEvent(name, params))

    /**
     * The source is always "home".
     */
    fun trackFeedEvent(name: String) = analyticsPublisher.publishEvent(AnalyticsEvent(name, hashMapOf("source" to "home")))

    /**
     * The source is null until setSearchSource has been called.
     */
    fun trackTopClick(name: String) = analyticsPublisher.publishEvent(AnalyticsEvent(name, hashMapOf("source" to searchSource)))

    override fun onCleared() {
        // Disposes requests still running, so none writes to this view model's LiveData after it
        // is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
