/*
 * Drives a question-match page. An asked image goes through these steps: a signed upload URL is
 * requested, the Base64 image bytes are uploaded under a countdown timer, and then match results
 * are fetched, with an optional exact-match check first that can open the first answer directly.
 * If the upload or signed URL fails and the OCR flag is on, the on-device OCR text gathered by
 * loadAskedImage is sent to the text match API instead. A typed question goes straight to the text
 * match API. Progress, results, filter facets, errors and retry codes reach the page only through
 * LiveData fields. State shared between steps includes questionId, signedUrlEntity, uploadedImage
 * (which must be set before an upload starts), ocrResult (filled asynchronously) and askVariant;
 * answers that arrive while the page is not in front are saved to the database and announced by
 * notification.
 */
package com.ixtetro.matchquestion.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.nfc.FormatException
import android.os.CountDownTimer
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlags
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.retryOnError
import com.ixtetro.base.extension.transform
import com.ixtetro.base.extension.withTimeout
import com.ixtetro.contextfactory.MatchNotificationHelper
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.DoubtP2PData
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.matchquestion.entities.AdvancedSearchOptionsEntity
import com.ixtetro.domain.matchquestion.entities.ApiMatchCarousals
import com.ixtetro.domain.matchquestion.entities.ApiMatchQuestion
import com.ixtetro.domain.matchquestion.entities.ApiMatchedQuestionsList
import com.ixtetro.domain.matchquestion.entities.MatchFailureOptionEntity
import com.ixtetro.domain.matchquestion.entities.MatchFeedbackEntity
import com.ixtetro.domain.matchquestion.entities.MatchFilterFacet
import com.ixtetro.domain.matchquestion.entities.SignedUrlEntity
import com.ixtetro.domain.matchquestion.interactor.FilterMatchResultUseCase
import com.ixtetro.domain.matchquestion.interactor.GetAdvancedSearchOptionsUseCase
import com.ixtetro.domain.matchquestion.interactor.GetCameraSettings
import com.ixtetro.domain.matchquestion.interactor.GetMatchFeedbackUseCase
import com.ixtetro.domain.matchquestion.interactor.GetMatchPageCarousalUseCase
import com.ixtetro.domain.matchquestion.interactor.GetMatchQuestionBannerUseCase
import com.ixtetro.domain.matchquestion.interactor.GetMatchResultUseCase
import com.ixtetro.domain.matchquestion.interactor.GetSignedUrl
import com.ixtetro.domain.matchquestion.interactor.PostMatchFailureFeedbackUseCase
import com.ixtetro.domain.matchquestion.interactor.UploadImageUseCase
import com.ixtetro.di.provider2.MatchQuestionEventManager
import com.ixtetro.di.helper.MatchFilterMapper
import com.ixtetro.di.helper.MatchQuestionBannerMapper
import com.ixtetro.di.helper.MatchQuestionMapper
import com.ixtetro.matchquestion.model.MatchFailureOption
import com.ixtetro.matchquestion.model.MatchFilterFacetListViewItem
import com.ixtetro.matchquestion.model.MatchFilterFacetViewItem
import com.ixtetro.matchquestion.model.MatchQuestion
import com.ixtetro.matchquestion.model.MatchQuestionBanner
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.matchquestion.model.ShowMoreLanguageVideosViewItem
import com.ixtetro.matchquestion.model.VideoLanguageHeadingViewItem
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.TextSolutionScreen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.tracking.view.model.ScrollEvent
import com.ixtetro.utils.Event2
import com.ixtetro.utils.NetworkUtil
import com.google.gson.JsonSyntaxException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * All Rx work except image uploads is added to compositeDisposables, the same container handed to
 * BaseViewModel. emitRetryEvent clears it, which cancels every request still in flight, such as
 * banner, carousal and facet calls. Because CompositeDisposable.clear, unlike dispose, leaves the
 * container usable, requests added after a retry event still run.
 */
class MatchQuestionViewModel2(
    private val getMatchResultUseCase: GetMatchResultUseCase,
    private val getAdvancedSearchOptionsUseCase: GetAdvancedSearchOptionsUseCase,
    private val getSignedUrlUseCase: GetSignedUrl,
    private val uploadImageUseCase: UploadImageUseCase,
    private val matchQuestionMapper: MatchQuestionMapper,
    private val advancedSearchOptionsMapper: MatchFilterMapper,
    private val matchQuestionBannerMapper: MatchQuestionBannerMapper,
    private val getMatchQuestionBannerUseCase: GetMatchQuestionBannerUseCase,
    private val getMatchFeedbackUseCase: GetMatchFeedbackUseCase,
    private val postMatchFailureFeedbackUseCase: PostMatchFailureFeedbackUseCase,
    private val compositeDisposables: CompositeDisposable,
    private val matchQuestionEventManager: MatchQuestionEventManager,
    private val analyticsPublisher: AnalyticsPublisher,
    private val database: RalrelorDatabase,
    private val askQuestionNoMatchDetails: GetCameraSettings,
    private val filterMatchResultUseCase: FilterMatchResultUseCase,
    private val networkUtil: NetworkUtil,
    private val userPreference: AppPreferences,
    private val getMatchPageCarousalUseCase: GetMatchPageCarousalUseCase,
) : BaseViewModel(compositeDisposables) {

//region Variables
    // Elapsed upload second at which a stalled upload is started again in parallel
    private var retryAt: Double = -1.0
    /**
     * Passed unchanged into every GetMatchResultUseCase.Param; no code in this class assigns it
     * again.
     */
    private var searchType = 1

    /**
     * retryAt stays at -1.0 unless the flag is enabled and its payload holds a Double under
     * "retry_at". The upload timer counts up from 1, so -1 never matches a tick and no parallel
     * upload is started; a payload of 10.0 starts one on the tenth tick.
     */
    init {
        if (FeatureFlags.isEnabled(IxteTro.INSTANCE, "retry_image_upload_at")) {
            val payload = FeatureFlags.getPayload(IxteTro.INSTANCE, "retry_image_upload_at")
            if (!payload.isNullOrEmpty()) {
                // The safe cast accepts only a Double, so a value of any other type, such as an
                // Int, also leaves -1.0.
                retryAt = payload["retry_at"] as? Double ?: -1.0
            }
        }
    }

    // Used only for image upload requests, cleared separately from the base disposables
    private val uploadDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Both the image and the text flows write here: progress(true) when a request starts,
     * progress(false) just before the outcome, then success or a mapped failure.
     */
    private val imageMatchResult = MutableLiveData<Resource<MatchQuestion>>()
    val getMatchResult: LiveData<Resource<MatchQuestion>> get() = imageMatchResult
    /**
     * Written only while still null, so it keeps the first match of the first result, and later
     * filtered results do not replace it.
     */
    private val _firstMatchedQuestion = MutableLiveData<ApiMatchedQuestionsList>()
    val firstMatchedQuestion: LiveData<ApiMatchedQuestionsList> get() = _firstMatchedQuestion
    /**
     * Only progress values are written here, by getTextQuestionMatchResults and
     * loadMatchQuestionFromDb; the results of those calls go to imageMatchResult.
     */
    private val matchQuestionLiveData = MutableLiveData<Resource<MatchQuestion>>()
    val matchQuestionResult: LiveData<Resource<MatchQuestion>> get() = matchQuestionLiveData
    private val matchFilterFacetListLiveData = MutableLiveData<MatchFilterFacetListViewItem>()
    val matchFilterFacetList: LiveData<MatchFilterFacetListViewItem> get() = matchFilterFacetListLiveData
    /**
     * Read and reset by consumeFirstLoad, so the "filter_available" events are sent for the first
     * facet list only.
     */
    private var firstLoadFlag = true
    var askedQuestionText = ""
    /** Whether the match page is in front; the page sets it as it starts and stops. */
    var isPageInFront = true
    /**
     * Set by loadAskedImage; it is saved with an answer kept offline and shown in its
     * notification, and it is an empty string if loadAskedImage was never called.
     */
    private var askedQuestionImageUri = ""
    private val _matchFailureOptionLiveData = MutableLiveData<Resource<MatchFailureOption>>()
    val matchFailureOptionLiveData: LiveData<Resource<MatchFailureOption>> get() = _matchFailureOptionLiveData
    private val askedImageLiveData = MutableLiveData<Resource<ByteArray>>()
    val askedImage: LiveData<Resource<ByteArray>> get() = askedImageLiveData
    private val matchQuestionBannerLiveData = MutableLiveData<Resource<MatchQuestionBanner>>()
    val matchQuestionBanner: LiveData<Resource<MatchQuestionBanner>> get() = matchQuestionBannerLiveData
    private val cameraShownLiveData = MutableLiveData<Resource<Boolean>>()
    val cameraShown: LiveData<Resource<Boolean>> get() = cameraShownLiveData
    private val bannerShownLiveData = MutableLiveData<Resource<Boolean>>()
    val bannerShown: LiveData<Resource<Boolean>> get() = bannerShownLiveData
    private val feedbackSubmittedLiveData = MutableLiveData<Resource<Event2<Boolean>>>()
    private val feedbackResultLiveData = MutableLiveData<Resource<MatchFeedbackEntity>>()
    val feedbackResult: LiveData<Resource<MatchFeedbackEntity>> get() = feedbackResultLiveData
    /**
     * Assigned from each text or image result; feedback, filter requests and P2P events all send
     * this current value.
     */
    var questionId = ""
    /**
     * Ids accumulate across every result handled, filtered ones included, and nothing here clears
     * the list, so an id that comes back in a later result appears twice; the whole list is sent
     * with match feedback.
     */
    private var matchedQuestionIds = mutableListOf<String>()
    /**
     * OCR text of the latest result; applyFilters sends it, or an empty string when no result has
     * arrived yet.
     */
    private val ocrTextLiveData = MutableLiveData<String>()
    private val screenNavigationLiveData =
        MutableLiveData<Pair<Screen, Map<String, Any>>>()
    val screenNavigation: LiveData<Pair<Screen, Map<String, Any>>> get() = screenNavigationLiveData
    private val _filterFacetLiveData = MutableLiveData<List<MatchFilterFacetViewItem>>()
    val filterFacetLiveData: LiveData<List<MatchFilterFacetViewItem>> get() = _filterFacetLiveData
    private val showAdvancedSearchLiveData = MutableLiveData<Boolean>()
    val showAdvancedSearch: LiveData<Boolean> get() = showAdvancedSearchLiveData
    /**
     * Starts false; handleImageMatchResult sets it to whether the shown result came from
     * applyFilters.
     */
    private val isFilteredResultLiveData = MutableLiveData<Boolean>(false)
    val isFilteredResult: LiveData<Boolean> get() = isFilteredResultLiveData
    private val feedbackVisibleLiveData = MutableLiveData<Boolean>()
    val feedbackVisible: LiveData<Boolean> get() = feedbackVisibleLiveData
    private val matchCarousalsLiveData = MutableLiveData<ApiMatchCarousals>()
    val getMatchCarousals: LiveData<ApiMatchCarousals> get() = matchCarousalsLiveData
    private val p2pDataLiveData = MutableLiveData<Event2<DoubtP2PData>>()
    val p2pData: LiveData<Event2<DoubtP2PData>> get() = p2pDataLiveData

    /** The doubt room's offer tells the match page to close once the room opens. */
    val dismissLiveData = MutableLiveData<Event2<Boolean>>()
    val feedbackPopupLiveData = MutableLiveData<Event2<Boolean>>()
    private val uploadSuccessLiveData = MutableLiveData<Boolean>()
    val uploadSuccess: LiveData<Boolean> get() = uploadSuccessLiveData
    val playbackActionLiveData = MutableLiveData<PlaybackAction>()
    private val imageAskLiveData = MutableLiveData<Boolean>()
    val imageAsk: LiveData<Boolean> get() = imageAskLiveData
    private val loadingFlagLiveData = MutableLiveData<Boolean>()
    val loadingFlag: LiveData<Boolean> get() = loadingFlagLiveData
    private val questionMessageLiveData = MutableLiveData<String>()
    val questionMessage: LiveData<String> get() = questionMessageLiveData
    val ocrLiveData = MutableLiveData<Boolean>()
    private val matchPageFlagLiveData = MutableLiveData<Boolean>()
    val matchPageFlagState: LiveData<Boolean> get() = matchPageFlagLiveData
    val askedQuestionLiveData = MutableLiveData<String>()
    /**
     * showLanguageVideoSection reads "refCount", "topVisibleCount" and "topMatchesToCheck" from
     * here; each must be a Double, otherwise its default applies.
     */
    var filterParams: HashMap<String, Any> = hashMapOf()
    /**
     * User-language videos left out of the top section, kept here until showMoreLanguageVideos
     * inserts them.
     */
    private var matchedQuestionsList = listOf<MatchedQuestionsList>()
    /**
     * A copy taken with toList before showLanguageVideoSection rearranges the list, so it keeps
     * the order the mapper produced.
     */
    var matchViewItems: List<MatchQuestionViewItem> = emptyList()
    /**
     * Carries true and a code naming the step that failed: 1000 upload, 1001 image match, 1002
     * text match or filter, 1003 signed URL, 1004 exact match. getImageQuestionMatchResults
     * reports a server-side host failure with the default code 0.
     */
    val retryEventLiveData = MutableLiveData<Pair<Boolean, Int>>()
    private val uploadErrorLiveData = MutableLiveData<Int>()
    val uploadError: LiveData<Int> get() = uploadErrorLiveData
    val scrollDirection = MutableLiveData<ScrollDirection>()
    val navigateToAskLiveData = MutableLiveData<Boolean>()
    val showRetryLiveData = MutableLiveData<Boolean>()
    /**
     * Screen name mapped to accumulated milliseconds; flushTabScreenTimes sends one event per
     * entry and then empties the map.
     */
    private val tabScreenTimeMap: HashMap<String, Long> = hashMapOf()
    var filterAppliedFlag = false
    var matchResultShown = false
    private var matchPageFlag = false
    /**
     * Counts upload attempts since the last signed URL, including parallel ones. A first attempt
     * makes it 1 and a parallel retry makes it 2, and above 1 the image match request is flagged
     * as retried.
     */
    private var upload_retries = 0
    /**
     * Set when a signed URL arrives; retryImageUpload, retryPendingUpload and the OCR fallback all
     * read it, and each does nothing while it is null.
     */
    var signedUrlEntity: SignedUrlEntity? = null
    /**
     * first is the Base64 image that uploadImageToServer decodes for each attempt; second supplies
     * the width and height sent with image match requests.
     */
    var uploadedImage: Pair<String, Bitmap>? = null
    /**
     * Value 2 sets upper-focused facets apart from the others in tracking and mapping; value 3
     * turns on the user-language video section.
     */
    var askVariant = 0
    /**
     * Filled asynchronously by text recognition with the text and the image's byte count; while it
     * is null, sendOcrText does nothing.
     */
    private var ocrResult: Pair<String, Int>? = null
    private var uploadElapsedSeconds = 0
    private var uploadTimer: CountDownTimer? = null
    /**
     * Set when feedback is posted and reset by applyFilters, so each filtered result can take
     * feedback again.
     */
    var feedbackSubmitted = false
    // How the page was reached, which the results fragment hands on with each opened answer.
    val advancedSearchLiveData = MutableLiveData<Boolean>()
    val preventMatchExitLiveData = MutableLiveData<Boolean>()
    val matchPageNotifLiveData = MutableLiveData<Boolean>()
    val matchPageDialogLiveData = MutableLiveData<Boolean>()
    /** True when the first answer was opened directly (an exact match); the list then does not autoplay. */
    val exactMatchLiveData = MutableLiveData<Boolean>()
    /** Whether the list's autoplaying player is shown (hidden while the page is covered). */
    val playerVisibilityLiveData = MutableLiveData<Boolean>()
    val scrollToTopLiveData = MutableLiveData<Event2<Boolean>>()
    val scrollTopVisibility = MutableLiveData<Boolean>()
    //endregion

    fun isFilterApplied(): Boolean = filterAppliedFlag

    fun isFeedbackSubmitted(): Boolean = feedbackSubmitted

    /**
     * Sends the current questionId, so it should be called after a result has set it; the event is
     * marked external.
     */
    fun trackP2pEvent(event: String) = emitAnalytics(event, hashMapOf("question_id" to questionId), true)

    // ----- API FETCH METHODS -----
    fun fetchCameraSettings() {
        // The loader is turned off before the outcome is written, so an observer sees
        // progress(false) and then the success or failure value.
        cameraSettingsLiveData.value = Resource.progress(true)
        AppUtils.addTo(compositeDisposables, askQuestionNoMatchDetails.execute(Unit).transform()
            .subscribe({
                cameraSettingsLiveData.value = Resource.progress(false)
                cameraSettingsLiveData.value = Resource.success(it)
            }, {
                cameraSettingsLiveData.value = Resource.progress(false)
                cameraSettingsLiveData.value = Resource.Failure(it)
            }))
    }

    /**
     * An error here goes through handleMatchFailure, which writes it into imageMatchResult, so the
     * page shows it the same way as a match error.
     */
    fun fetchMatchFailureOptions() {
        compositeDisposables.add(
            getMatchFeedbackUseCase.execute(GetMatchFeedbackUseCase.Param(Unit))
                .transform()
                .subscribe({
                    handleFailureOption(it)
                }, {
                    handleMatchFailure(it)
                })
        )
    }


    fun fetchMatchBanner() {
        // Skipped while offline, and errors are dropped, so the banner simply stays absent.
        if (networkUtil.isConnected()) {
            compositeDisposables.add(
                getMatchQuestionBannerUseCase.execute(
                    GetMatchQuestionBannerUseCase.Param(0)
                ).transform().subscribe(
                    {
                        matchQuestionBannerLiveData.value =
                            Resource.success(matchQuestionBannerMapper.toBanner(it))
                    },
                    {

                    }
                )
            )
        }
    }

    fun fetchMatchCarousals() {
        // Schedules its own threads instead of using transform; errors are dropped and the last
        // carousal value stays in place.
        compositeDisposables.add(
            getMatchPageCarousalUseCase.execute(GetMatchPageCarousalUseCase.Param(Unit))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    matchCarousalsLiveData.postValue(data)
                }, {

                })
        )
    }

    private fun fetchAdvancedSearchOptions(questionId: String) {
        // Called through doOnSuccess after a match result, so it is subscribed before the result
        // handler runs; it is skipped offline, and errors leave the current facets unchanged.
        if (networkUtil.isOnline()) {
            compositeDisposables.add(
                getAdvancedSearchOptionsUseCase.execute(GetAdvancedSearchOptionsUseCase.Param(questionId))
                    .transform()
                    .subscribe({
                        handleAdvancedSearchOptions(it)
                    }, {

                    })
            )
        }
    }

    /**
     * Declared after the functions that write it; that is safe because it is initialised at
     * construction, before any of them can be called.
     */
    private val cameraSettingsLiveData = MutableLiveData<Resource<CameraSettingEntity>>()

    // Falls back to the text match API with the on-device OCR text when the image upload fails
    private fun sendOcrText() {
        // With the flag off, the caller's own error or retry reporting is all that happens.
        if (!isOcrFromImageEnabled()) return
        // Nothing happens if recognition has not finished or has failed, because ocrResult is
        // still null.
        ocrResult?.let {
            val params = HashMap<String, Any>()
            params["ocr_text"] = it.first
            params["file_size"] = it.second
            signedUrlEntity?.let { entity ->
                params["QuestionId"] = entity.questionId.toString()
            }
            emitAnalytics("image_to_ocr_converted", params)
            // The signed URL's question id is passed as markPageId so the text request stays tied
            // to the image question that was created.
            getTextQuestionMatchResults(
                it.first,
                "",
                signedUrlEntity?.questionId,
                isOcrFromImage = true
            )
            // The timer is stopped and uploads are cancelled so that a late upload success cannot
            // also start an image match.
            uploadTimer?.cancel()
            uploadDisposables.clear()
        }
    }

    fun setMatchPageFlag(value: Boolean) { matchPageFlag = value; matchPageFlagLiveData.value = value }

    /**
     * postValue lets any thread call this.
     */
    fun setLoadingFlag(value: Boolean) { loadingFlagLiveData.postValue(value) }

    fun notifyImageAsk() { imageAskLiveData.postValue(true) }

    fun showFeedback() { feedbackVisibleLiveData.value = true }

    fun trackSource(source: String) {
        matchQuestionEventManager.trackSource(source)
    }

    fun trackApiResponseTime(timeDiff: Long) {

        // Integer division drops the fraction, so 7400 ms becomes 7 and falls in the 5 to 10
        // bucket.
        val diff = timeDiff / 1000
        val params = HashMap<String, Any>()
        params["api_response_time"] = diff

        emitAnalytics("ask_api_response", params, true)
        // The ranges share their end points, and `when` takes the first match, so 5 counts as 0 to
        // 5 and 10 as 5 to 10; a negative value falls to the last branch. The 10 to 15 and 15 to
        // 20 events are the only ones not marked external.
        when (diff) {
            in 0L..5L -> emitAnalytics("ask_question_0_5_secs", hashMapOf(), true)
            in 5L..10L -> emitAnalytics("ask_question_5_10_secs", hashMapOf(), true)
            in 10L..15L -> emitAnalytics("ask_question_10_15_secs", hashMapOf(), false)
            in 15L..20L -> emitAnalytics("ask_question_15_20_secs", hashMapOf(), false)
            else -> emitAnalytics("ask_question_more_than_20_secs", hashMapOf(), true)
        }
    }

    /**
     * Each entry becomes an event named by putting its key in place of "?", so key "Videos" gives
     * "MatchPageTabVideos"; the map is emptied afterwards so the same time is never sent twice.
     */
    fun flushTabScreenTimes() {
        val iterator = tabScreenTimeMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            emitAnalytics(
                "MatchPageTab?".replace("?", entry.key),
                hashMapOf("screen_time" to entry.value)
            )
        }
        tabScreenTimeMap.clear()
    }

    fun logMatchPageExit(source: String, bacPressed: Boolean = true) {
        val params = HashMap<String, Any>()
        params["source"] = source
        params["match_result_shown"] = matchResultShown
        // bacPressed fills the same third argument that emitAnalytics uses for its external flag.
        matchQuestionEventManager.logEvent(
            "match_page_exit",
            params,
            bacPressed
        )
    }

    fun accumulateTabScreenTime(screenName: String?, screenStartTime: Long?) {
        // A null name or start time is ignored.
        if (screenName == null || screenStartTime == null) return
        val timeSpent = System.currentTimeMillis() - screenStartTime
        // Adds to the running total, so two visits of 1000 ms each to one tab give 2000.
        tabScreenTimeMap[screenName] =
            (tabScreenTimeMap[screenName] ?: 0L) + timeSpent
    }

    fun trackStructuredEvent(snowplowEvent: StructuredEvent) {
        analyticsPublisher.track(snowplowEvent)
    }

    // ---- ERROR / UI HELPERS ----

    private fun postErrorState(t: Throwable) {
        // Progress off first, then the failure mapped by asResource.
        imageMatchResult.value = Resource.progress(false)
        imageMatchResult.value = t.asResource()
    }

    private fun Throwable.asResource(): Resource<MatchQuestion> {
        // An HTTP error without a response, or with a code other than 401 or 400, becomes a plain
        // Failure, as does any error that is not an HTTP error.
        return when (this) {
            is HttpException -> {
                when (this.response()?.code()) {
                    401 -> {
                        // User not logged in error
                        Resource.BadRequest(this.message ?: "")
                    }
                    400 -> {
                        // Bad request
                        Resource.ApiError(this)
                    }
                    else -> Resource.Failure(this)
                }
            }
            else -> Resource.Failure(this)
        }
    }

    private fun emitRetryEvent(errorCode: Int) {
        // Clearing first cancels every pending request in compositeDisposables; uploads live in
        // uploadDisposables and keep running.
        compositeDisposables.clear()
        retryEventLiveData.postValue(Pair(true, errorCode))
    }

    private fun startUploadTimer() {
        // The count starts at 1 and goes up once per tick; the first tick fires as soon as the
        // timer starts, so the value counts ticks rather than exact seconds.
        uploadElapsedSeconds = 1
        // Runs 60 seconds with one-second ticks; the upload request has its own 60-second timeout.
        uploadTimer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // `when` takes the first matching branch, so if retryAt is 15 the parallel upload
                // starts on that tick and the 15-second message is skipped.
                when (uploadElapsedSeconds) {
                    retryAt.toInt() -> retryPendingUpload()
                    15 -> uploadErrorLiveData.value = R.string.err_upload_image_15_sec
                    30 -> uploadErrorLiveData.value = R.string.err_upload_image_30_sec
                    45 -> uploadErrorLiveData.value = R.string.err_upload_image_45_sec
                }
                uploadElapsedSeconds++
            }
            // Nothing happens when the 60 seconds run out; the upload request's own timeout and
            // error handler decide what follows.
            override fun onFinish() {}
        }.also { it.start() }
    }


    private fun startImageUpload(url: String, uploadedImageName: String, markPageId: Long) {
        // Offline, no timer is started and the page gets retry code 1000 right away.
        if (networkUtil.isConnected()) {
            startUploadTimer()
            uploadImageToServer(url, uploadedImageName, markPageId)
        } else {
            emitAnalytics(
                "no_network_screen",
                hashMapOf("source" to "client_side", "function" to "uploadImage"),
                false
            )
            emitRetryEvent(1000)
        }
    }

    /**
     * Events are internal unless isExternal is passed as true.
     */
    fun emitAnalytics(event: String, param: HashMap<String, Any> = hashMapOf(), isExternal: Boolean = false) {
        matchQuestionEventManager.logEvent(event, param, isExternal)
    }

    fun retryImageUpload() {
        // Does nothing until a signed URL exists; upload_retries is not reset, so a manual retry
        // also counts as retried.
        signedUrlEntity?.let {
            startImageUpload(it.url, it.fileName, it.questionId)
        }
    }

    private fun retryPendingUpload() {
        // Skipped once an upload has succeeded.
        if (uploadSuccessLiveData.value == true) return
        signedUrlEntity?.let {
            emitAnalytics("request_parallel_image_upload")
            // The second attempt runs alongside the first; whichever succeeds first clears
            // uploadDisposables, which also cancels the other.
            uploadImageToServer(it.url, it.fileName, it.questionId, true)
        }
    }

    private fun isOcrFromImageEnabled(): Boolean =
        FeatureFlags.isEnabled(IxteTro.INSTANCE, "ocr_from_image_v1")


    /**
     * True only when the selected "video_language" facet has a selected topic whose type equals
     * the user's locale.
     */
    private fun hasSelectedLanguageTopic(): Boolean =
        filterFacetLiveData.value
            ?.find { it.isSelected && it.facetType == "video_language" }
            ?.data
            ?.find { it.isSelected && it.type == userPreference.getLocale() } != null

    private fun consumeFirstLoad(): Boolean {
        // Returns true on the first call only, and false on every later one.
        val result = firstLoadFlag
        firstLoadFlag = false
        return result
    }

    private fun logNonFatalError(t: Throwable) {
        try {
            // Only these parsing and argument errors are logged; HTTP, IO and other errors are
            // not, and any exception thrown while logging is swallowed.
            when (t) {
                is JsonSyntaxException, is NullPointerException, is ClassCastException,
                is FormatException, is IllegalArgumentException -> {
                    DebugLog.logException(t)
                }
            }
        } catch (_: Exception) {
        }
    }

    fun refreshFilters() {
        // Reapplies the current facets with every selection cleared; nothing happens if no facets
        // have been loaded.
        filterFacetLiveData.value?.let { applyFilters(it, true) }
    }

    fun disposeSubscriptions() {
        // Cancels only uploads; other requests keep running.
        uploadDisposables.clear()
    }

    fun notifyBannerShown() { bannerShownLiveData.value = Resource.success(true) }
    fun notifyCameraShown() { cameraShownLiveData.value = Resource.success(true) }


    fun handleViewStateEvent(state: ScrollEvent) {
        // Only the duration event carries a duration; event types other than these three are
        // ignored.
        when (state.eventType) {
            "track_view_duration" -> trackStructuredEvent(
                StructuredEvent(
                    "match",
                    "match_post_impression",
                    state.label,
                    state.position.toString(),
                    state.duration.toDouble(),
                    state.eventParams
                )
            )
            "view_removed" -> {
                trackStructuredEvent(
                    StructuredEvent(
                        "match",
                        "match_post_hidden",
                        state.label,
                        state.position.toString(),
                        eventParams = state.eventParams
                    )
                )
            }
            "view_added" ->
                trackStructuredEvent(
                    StructuredEvent(
                        "match",
                        "match_post_shown",
                        state.label,
                        state.position.toString(),
                        eventParams = state.eventParams
                    )
                )
        }
    }


//================================================================

    fun applyFilters(matchFilterFacetList: List<MatchFilterFacetViewItem>, isRemoveFilter: Boolean = false) {
        // The view items are mapped to domain facets; with isRemoveFilter every facet and topic is
        // deselected before the request is sent.
        val matchFilterFacetItems = advancedSearchOptionsMapper.toFacets(matchFilterFacetList)
        if (isRemoveFilter) {
            matchFilterFacetItems.forEach {
                it.isSelected = false
                it.data.forEach { topic ->
                    topic.isSelected = false
                }
            }
        }
        // Tracking reads the list as passed in, before deselection.
        trackSelectedFilters(matchFilterFacetList)
        feedbackSubmitted = false

        imageMatchResult.value = Resource.progress(true)
        // The request carries the last OCR text (empty if none), the facets, the current
        // questionId and the asked text.
        compositeDisposables.add(filterMatchResultUseCase.execute(FilterMatchResultUseCase.Param(ocrTextLiveData.value
            ?: "", matchFilterFacetItems, questionId, askedQuestionText))
            .transform()
            .subscribe(
                {
                    // The server's facets are used when the response has them, otherwise the ones
                    // that were sent.
                    handleAdvancedSearchOptions(AdvancedSearchOptionsEntity(it.facets
                        ?: matchFilterFacetItems, true))
                    // Passing true marks the result as filtered and keeps it out of the offline
                    // save.
                    handleImageMatchResult(it, true)
                },
                {
                    // Errors are reported with code 1002, the same code the text match uses.
                    handleMatchError(it, 1002, "filterMatchResult")
                })
        )
    }

    fun selectFilterTopic(
        filterTypePosition: Int,
        isSelected: Boolean,
        applyFilter: Boolean,
        topicPos: Int
    ) {
        // topicPos indexes the facet list and filterTypePosition indexes the topics inside that
        // facet. The checks return early when offline, when no facets are loaded, when an index is
        // out of range, or when an index is -1.
        if (!networkUtil.isOnline()) return
        val filterFacets = filterFacetLiveData.value ?: return
        if (filterFacets.size <= topicPos) return
        if (filterTypePosition == -1 || topicPos == -1) return
        if (filterFacets[topicPos].data.size <= filterTypePosition) return

        // A multi-select facet toggles just this topic. A single-select facet that gets a
        // selection clears its other topics, so selecting index 1 of [A, B, C] leaves only B
        // selected, while a deselection clears only this topic.
        if (filterFacets[topicPos].isMultiSelect) {
            filterFacets[topicPos].data[filterTypePosition].isSelected = isSelected

        } else {
            if (isSelected) {
                filterFacets[topicPos].data.forEachIndexed { index, topic ->
                    topic.isSelected = index == filterTypePosition
                }
            } else {
                filterFacets[topicPos].data[filterTypePosition].isSelected = isSelected
            }
        }

        // Each facet counts as selected when any of its topics is. The objects are changed in
        // place, and the LiveData is not set again, so observers are not notified.
        filterFacets.forEach { it.isSelected = it.data.any { topic -> topic.isSelected } }
        if (applyFilter) {
            applyFilters(filterFacets, false)
        }
    }

    /**
     * Errors are dropped; a result is posted wrapped in Event2.
     */
    fun fetchP2PData(class_: String, subTab: String) {
        AppUtils.addTo(compositeDisposables,
            RepositoryProvider.instance().network().fetchP2PData(class_, subTab)
                .transform()
                .subscribe({
                    p2pDataLiveData.postValue(Event2(it))
                }, { }))
    }

    fun loadOfflineOcr(id: Long) {
        AppUtils.addTo(compositeDisposables,
            database.offlineOcrDao().get(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    private fun removeQuestionFromDb(questionId: String) {
        // Runs on the IO thread; a failed delete is ignored and the row stays.
        AppUtils.addTo(compositeDisposables,
            database.matchQuestionDao().delete(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    fun loadMatchQuestionFromDb(questionId: String) {
        // Only progress goes to matchQuestionLiveData; the stored answer itself is shown through
        // imageMatchResult.
        matchQuestionLiveData.postValue(Resource.progress(true))
        AppUtils.addTo(compositeDisposables,
            database.matchQuestionDao().get(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        matchQuestionLiveData.postValue(Resource.progress(false))
                        // A stored answer is shown through the text-result path and then deleted,
                        // so it is shown once. On error the row is kept.
                        handleTextMatchResult(it)

                        removeQuestionFromDb(questionId)
                    },
                    {
                        matchQuestionLiveData.postValue(Resource.progress(false))
                        it.printStackTrace()
                    }
                )
        )
    }

    fun loadAskedImage(askedQuestionImageUri: String) {
        // The path is kept for the offline save and the notification even when the file is
        // missing.
        this.askedQuestionImageUri = askedQuestionImageUri
        val file = File(askedQuestionImageUri)
        if (file.isFile) {
            // The whole file is read into memory; its byte count later goes with the OCR text as
            // file_size.
            val byteArray = file.readBytes()
            askedImageLiveData.value = Resource.success(byteArray)
            recognizeTextFromImage(Uri.fromFile(file), byteArray.size)
        } else {
            // When the file is missing no OCR runs, so the OCR fallback has nothing to send.
            askedImageLiveData.value = Resource.Failure(FileNotFoundException())
        }
    }

    private fun recognizeTextFromImage(imageUri: Uri, size: Int) {
        // Recognition is asynchronous: ocrResult is set only when it succeeds, and a failure or an
        // IOException from reading the file leaves it null.
        try {
            val image = InputImage.fromFilePath(IxteTro.INSTANCE, imageUri)
            val recognizer = TextRecognition.getClient()
            recognizer.process(image)
                .addOnSuccessListener { visionText ->
                    ocrResult = Pair(visionText.text, size)
                }
                .addOnFailureListener {
                    it.printStackTrace()
                }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun submitMatchFeedback(source: String, feedback: String) {
        // Sends the current questionId and every matched id gathered so far; a failure goes
        // through handleMatchFailure and shows up in imageMatchResult.
        compositeDisposables.add(
            postMatchFailureFeedbackUseCase.postFailureFeedback(
                PostMatchFailureFeedbackUseCase.Param(
                    questionId,
                    false,
                    source,
                    feedback,
                    matchedQuestionIds
                )
            ).transform().subscribe({
                feedbackSubmitted = true
                feedbackSubmittedLiveData.value = Resource.success(Event2(true))
                feedbackResultLiveData.postValue(Resource.success(it))
                emitAnalytics("book_feedback_submitted", hashMapOf())
            }, {
                handleMatchFailure(it)
            })
        )
    }

    private fun handleMatchFailure(t: Throwable) {
        // Also used for feedback and failure-option errors, so those errors appear as a match
        // error state.
        imageMatchResult.value = Resource.progress(false)
        imageMatchResult.value = t.asResource()
        logNonFatalError(t)
    }

    private fun handleFailureOption(option: MatchFailureOptionEntity) {
        _matchFailureOptionLiveData.value = Resource.success(
            MatchFailureOption(
                option.title,
                option.content,
                option.hint,
                option.placeholder
            )
        )
    }

    private fun handleMatchError(it: Throwable, errorCode: Int = 0, function: String? = null) {
        // Progress is turned off before the retry event or the error state is reported.
        imageMatchResult.value = Resource.progress(false)
        // A host lookup failure turns into a retry event, which clears all pending requests; any
        // other error becomes an error state. Both cases then log the page error event and the
        // non-fatal error.
        when (it) {
            is UnknownHostException -> {
                emitAnalytics("no_network_screen", hashMapOf("source" to "server_side", "function" to (function ?: "")), false)
                emitRetryEvent(errorCode)
            }
            else -> {
                postErrorState(it)
            }
        }
        emitAnalytics("match_page_error", hashMapOf("error_message" to (it.message
            ?: "")))
        logNonFatalError(it)
    }

    //region Advanced search API
    private fun handleAdvancedSearchOptions(it: AdvancedSearchOptionsEntity) {
        // The mapper gets whether variant 2 is active; the facet list and the full list item are
        // published together.
        val itemList = advancedSearchOptionsMapper.toListViewItem(Pair(it, askVariant == 2))
        _filterFacetLiveData.value = itemList.facetList
        matchFilterFacetListLiveData.value = itemList
        if (consumeFirstLoad()) {
            trackFilterFacets(it.facets)
        }
    }

    private fun trackFilterFacets(it: List<MatchFilterFacet>) {
        var disableFacets: List<MatchFilterFacet> = emptyList()
        var facets: List<MatchFilterFacet> = it
        // With variant 2, upper-focused facets are reported only as the language bar, and only the
        // first one's topics are listed.
        if (askVariant == 2) {
            disableFacets = it.filter { it.isUpperFocused }
            facets = it.filter { !it.isUpperFocused }
        }
        // One event per facet: a facet of type "chapter" gives "filter_available_chapter" with its
        // topics joined by ", ".
        facets.forEach { facet ->
            emitAnalytics(
                "filter_available_${facet.facetType}",
                hashMapOf("items" to facet.data.joinToString { it.display }),
                true
            )
        }

        if (disableFacets.isNotEmpty()) {
            emitAnalytics(
                "language_bar_shown",
                hashMapOf("languages" to disableFacets.first().data.joinToString { it.display }),
                true
            )
        }
    }

    fun trackSelectedFilters(filterList: List<MatchFilterFacetViewItem>) {
        var facets = filterList
        // With variant 2, upper-focused facets are left out.
        if (askVariant == 2) {
            facets = filterList.filter { !it.isUpperFocused }
        }
        // One event per selected facet, listing only its selected topics.
        facets.filter { it.isSelected }.forEach { facet ->
            emitAnalytics(
                "filter_selected_${facet.facetType}",
                hashMapOf("items" to facet.data.filter { it.isSelected }.joinToString { it.display })
            )
        }
    }

    //endregion

    //region Text Match API
    private fun handleTextMatchResult(result: ApiMatchQuestion) {
        // Progress goes off on imageMatchResult, even though the text request showed it on
        // matchQuestionLiveData.
        imageMatchResult.value = Resource.progress(false)
        ocrTextLiveData.value = result.ocrText
        questionId = result.questionId
        if (result.matchedQuestions.isNotEmpty() && _firstMatchedQuestion.value == null) {
            _firstMatchedQuestion.value = result.matchedQuestions[0]
        }
        val matchQuestion = matchQuestionMapper.toMatchQuestion(result)
        matchViewItems = matchQuestion.matchedQuestions.toList()
        // Runs without the image flag, so the language section is never skipped for a text result
        // because of a selected language topic.
        showLanguageVideoSection(matchQuestion)
        matchQuestion.matchedQuestions.forEach {
            if (it is MatchedQuestionsList) {
                matchedQuestionIds.add(it.id)
            }
        }
        val extraParams1 = HashMap<String, Any>()
        extraParams1["question_id"] = matchQuestion.questionId
        extraParams1["match_count"] = matchQuestion.matchedCount
        matchQuestion.isSubscribed?.let {
            extraParams1["isSubscribed"] = it.toInt()
        }
        matchQuestion.isHandWritten?.let {
            extraParams1["isHandWritten"] = it.toInt()
        }
        extraParams1["ask_type"] = "TYPE"
        analyticsPublisher.publish(
            AnalyticsEvent("question_ask", hashMapOf("question_id" to matchQuestion.questionId))
        )
        // Success is posted after the list has been rearranged, so the page receives the sectioned
        // order.
        imageMatchResult.value = Resource.success(matchQuestion)
    }

    fun getTextQuestionMatchResults(
        questionText: String,
        uploadedImageName: String,
        markPageId: Long? = null,
        uploadSource: String? = null,
        isOcrFromImage: Boolean? = false
    ) {
        // Offline, the page gets retry code 1002 without any request.
        if (networkUtil.isConnected()) {
            matchQuestionLiveData.value = Resource.progress(true)
            // The image name and markPageId are sent together with the text; the OCR fallback
            // passes an empty name and the signed URL's question id.
            compositeDisposables.add(
                getMatchResultUseCase.execute(
                    GetMatchResultUseCase.Param(
                        uploadedImageName, markPageId, questionText, "", null, null,
                        uploadSource = uploadSource,
                        isOcrFromImage = isOcrFromImage,
                        searchType = searchType
                    )
                )
                    .transform()
                    .doOnSuccess { fetchAdvancedSearchOptions(it.questionId) }
                    .subscribe({
                        handleTextMatchResult(it)
                        // A text answer that arrives while the page is away is also saved and
                        // announced.
                        keepAnswerIfPageLeft(it)
                    }, {
                        handleMatchFailure(it)
                    })
            )
        } else {
            emitAnalytics(
                "no_network_screen", hashMapOf("source" to "client_side",
                    "function" to "getTextQuestionMatchResults"), false
            )
            emitRetryEvent(1002)
        }
    }

    //endregion

    /**
     * An answer that arrives while the match page is not in front is stored (MainActivity's prompt
     * and the match page read it back by question id) and its notification is posted, under the id
     * that the stored row keeps.
     */
    private fun keepAnswerIfPageLeft(result: ApiMatchQuestion) {
        // Nothing is saved while the page is in front.
        if (isPageInFront) return
        // One timestamp goes both into the stored row and into the notification id, which keeps
        // the two linked.
        val timestamp = System.currentTimeMillis()
        Completable.fromAction {
            database.matchQuestionDao().saveMatchQuestion(result, askedQuestionImageUri, timestamp)
            // The notification id is the timestamp divided by 6000 and truncated to an Int, so
            // 600000 ms gives id 100, and answers saved within the same 6000 ms window share an
            // id.
            MatchNotificationHelper.show(
                IxteTro.INSTANCE, result.questionId, result.delayNotification?.title,
                result.delayNotification?.message, askedQuestionImageUri, (timestamp / 6000).toInt()
            )
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    //region Image Match API
    private fun handleImageMatchResult(result: ApiMatchQuestion, fetchLiveData: Boolean = false) {
        // Filtered results are never saved offline.
        if (!fetchLiveData) keepAnswerIfPageLeft(result)
        compositeDisposables.add(
            Single.fromCallable {
                isFilteredResultLiveData.value = fetchLiveData
                imageMatchResult.value = Resource.progress(false)
                ocrTextLiveData.value = result.ocrText
                if (result.matchedQuestions.isNotEmpty() && _firstMatchedQuestion.value == null) {
                    _firstMatchedQuestion.value = result.matchedQuestions[0]
                }
                val matchQuestion = matchQuestionMapper.toMatchQuestion(result)
                questionMessageLiveData.value = matchQuestion.message
                matchViewItems = matchQuestion.matchedQuestions.toList()
                // fetchLiveData doubles as the image flag, so a filtered result with the user's
                // language topic selected keeps its original order.
                showLanguageVideoSection(matchQuestion, fetchLiveData)
                val extraParams1 = HashMap<String, Any>()
                extraParams1["question_id"] = matchQuestion.questionId
                extraParams1["match_count"] = matchQuestion.matchedCount
                matchQuestion.isSubscribed?.let {
                    extraParams1["isSubscribed"] = it.toInt()
                }
                matchQuestion.isHandWritten?.let {
                    extraParams1["isHandWritten"] = it.toInt()
                }
                extraParams1["ask_type"] = "IMAGE"
                analyticsPublisher.publish(
                    AnalyticsEvent("question_ask", hashMapOf("question_id" to matchQuestion.questionId))
                )
                // Success is posted before questionId and matchedQuestionIds are updated, so an
                // observer that reads questionId while handling success still sees the previous
                // id.
                imageMatchResult.value = Resource.success(matchQuestion)
                questionId = matchQuestion.questionId
                matchQuestion.matchedQuestions.forEach {
                    if (it is MatchedQuestionsList) {
                        matchedQuestionIds.add(it.id)
                    }
                }
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    // Splits the matches into videos in the user's language and all other items
    private fun segregateByLanguage(
        list: List<MatchQuestionViewItem>
    ): Pair<List<MatchedQuestionsList>, List<MatchQuestionViewItem>> {
        // A video counts as the user's language when its source videoLanguage equals the saved
        // locale.
        val locale = userPreference.getLocale()
        val isUserLanguageVideo: (MatchQuestionViewItem) -> Boolean =
            { it is MatchedQuestionsList && it.source.videoLanguage == locale }
        val userLanguageVideos = list.asSequence()
            .filter(isUserLanguageVideo)
            .filterIsInstance<MatchedQuestionsList>()
            .toList()
        // The second list keeps its original order and includes every item that is not such a
        // video.
        return Pair(userLanguageVideos, list.filterNot(isUserLanguageVideo))
    }

    // Puts the best videos in the user's language on top under their own heading
    private fun showLanguageVideoSection(
        matchQuestion: MatchQuestion,
        isImageSearch: Boolean = false
    ) {
        // Runs only for variant 3, and not for a filtered image result where the user's language
        // topic is already selected.
        if (askVariant != 3 || (isImageSearch && hasSelectedLanguageTopic())) return
        val matchedQuestions = matchQuestion.matchedQuestions
        val (userLanguageVideos, otherItems) = segregateByLanguage(matchedQuestions)
        // Without any other-language video there is nothing to set the user-language videos apart
        // from; this check also keeps the average below from being taken over an empty sequence.
        if (otherItems.none { it is MatchedQuestionsList }) return

        // Defaults are 3, 2 and 5 whenever filterParams lacks a Double under a key.
        val refCount = (filterParams["refCount"] as? Double)?.toInt() ?: 3
        val topVisibleCount = (filterParams["topVisibleCount"] as? Double)?.toInt() ?: 2
        val topMatchesToCheck = (filterParams["topMatchesToCheck"] as? Double)?.toInt() ?: 5
        val locale = userPreference.getLocale()
        // For "en", videos in the user's language must score at least the average of the first
        // refCount other videos. Other scores 0.9, 0.7 and 0.5 give 0.7, so user videos scoring
        // 0.8, 0.75 and 0.6 yield 0.8 and 0.75 with the default top count of 2.
        val topVideos = if (locale == "en") {
            val averageScore = otherItems.asSequence()
                .filterIsInstance<MatchedQuestionsList>()
                .take(refCount)
                .map { it.matchScore }
                .average()
            userLanguageVideos.asSequence()
                .filter { it.matchScore >= averageScore }
                .take(topVisibleCount)
                .toList()
        } else {
            // For other locales, only the first topMatchesToCheck videos of the whole list are
            // looked at, and those in the user's language are taken up to topVisibleCount.
            matchedQuestions.asSequence()
                .filterIsInstance<MatchedQuestionsList>()
                .take(topMatchesToCheck)
                .filter { it.source.videoLanguage == locale }
                .take(topVisibleCount)
                .toList()
        }
        if (topVideos.isEmpty()) return

        // The order becomes: a user-language heading, the top videos, an optional show-more item,
        // an other-language heading, then every other item.
        val items = ArrayList<MatchQuestionViewItem>()
        items.add(
            VideoLanguageHeadingViewItem(
                matchQuestion.userLanguageVideoHeading,
                R.layout.item_video_language_heading
            )
        )
        items.addAll(topVideos)
        // The leftover user-language videos are removed from the list and held back for show more.
        matchedQuestionsList = userLanguageVideos - topVideos
        if (matchedQuestionsList.isNotEmpty()) {
            items.add(
                ShowMoreLanguageVideosViewItem(
                    matchQuestion.moreUserLanguageVideosText,
                    R.layout.item_show_more_language_videos
                )
            )
            emitAnalytics(
                "show_more_user_language_videos_visible",
                hashMapOf("question_id" to matchQuestion.questionId)
            )
        }
        items.add(
            VideoLanguageHeadingViewItem(
                matchQuestion.otherLanguageVideoHeading,
                R.layout.item_video_language_heading
            )
        )
        items.addAll(otherItems)
        // matchQuestion's own list is replaced in place, so callers that post matchQuestion
        // afterwards send the sectioned list.
        matchedQuestions.clear()
        matchedQuestions.addAll(items)
        emitAnalytics(
            "match_page_segregation_visible",
            hashMapOf("question_id" to matchQuestion.questionId)
        )
    }

    // Replaces the "show more" item with the remaining videos in the user's language
    fun showMoreLanguageVideos(matchedQuestions: MutableList<MatchQuestionViewItem>): Pair<Int, Int>? {
        // Returns null when there is no show-more item, for instance on a second call.
        val showMoreItem = matchedQuestions.withIndex()
            .find { it.value is ShowMoreLanguageVideosViewItem } ?: return null
        val index = showMoreItem.index
        matchedQuestions.removeAt(index)
        // The held videos go where the show-more item was; if show-more sat at index 4 with 3
        // videos held, they fill 4 to 6 and the call returns (4, 3) for the adapter.
        matchedQuestions.addAll(index, matchedQuestionsList)
        return Pair(index, matchedQuestionsList.size)
    }

    private fun navigateToMatchedQuestion(item: MatchQuestionViewItem, parentId: String) {
        // Items other than matched questions, such as headings, are ignored.
        if (item is MatchedQuestionsList) {
            notifyCameraShown()
            matchQuestionEventManager.logMatchedQuestionClick(item, askedQuestionText)
            val args = hashMapOf<String, Any>(
                "page" to if (item.resourceType == "dynamic_text") "WOLFRAM" else "SRP",
                "question_id" to item.id,
                "parent_id" to parentId
            )
            // Type "video" opens the video screen and anything else opens the text screen;
            // "dynamic_text" also sends its HTML (empty if null) and the OCR text, and sets its
            // own page value.
            val screen: Screen = if (item.resourceType == "video") {
                VideoScreen
            } else {
                if (item.resourceType == "dynamic_text") {
                    args["resource_type"] = item.resourceType
                    args["resource_data"] = item.html ?: ""
                    args["ocr_text"] = item.source.ocrText
                }
                TextSolutionScreen
            }
            screenNavigationLiveData.value = Pair(screen, args)
        }
    }

    fun findExactMatch(uploadedImageName: String, markPageId: Long?, privacy: String?,
                       filter: Int?, isFilterChanged: Boolean) {
        // Offline, the page gets retry code 1004.
        if (networkUtil.isConnected()) {
            imageMatchResult.value = Resource.progress(true)
            // This request has a 10-second timeout and sends the uploaded image's size when
            // available.
            AppUtils.addTo(compositeDisposables, getMatchResultUseCase.execute(
                GetMatchResultUseCase.Param(
                    uploadedImageName, markPageId, "", askedQuestionText, privacy, filter, false, isFilterChanged,
                    searchType = searchType,
                    imageWidth = uploadedImage?.second?.width,
                    imageHeight = uploadedImage?.second?.height
                )
            )
                .withTimeout(10L, TimeUnit.SECONDS)
                .transform()
                .subscribe({
                    val matchQuestion = matchQuestionMapper.toMatchQuestion(it)
                    exactMatchLiveData.value = matchQuestion.isExactMatch == true && matchQuestion.matchedQuestions.isNotEmpty()
                    // On an exact match the first answer opens at once, and the full list then
                    // loads with filter 1 and isFilterChanged true. Otherwise the result is shown
                    // and the facets are fetched.
                    if (matchQuestion.isExactMatch == true && matchQuestion.matchedQuestions.isNotEmpty()) {
                        navigateToMatchedQuestion(matchQuestion.matchedQuestions[0], it.questionId)
                        getImageQuestionMatchResults(uploadedImageName, markPageId, privacy, 1, false, true)
                    } else {
                        handleImageMatchResult(it, false)
                        fetchAdvancedSearchOptions(it.questionId)
                    }
                },
                    {
                        handleMatchError(it, 1004, "findExactMatch")
                    }))
        } else {
            emitAnalytics("no_network_screen", hashMapOf("source" to "client_side",
                                            "function" to "findExactMatch"), false)
            emitRetryEvent(1004)
        }
    }

    private fun uploadImageToServer(
        url: String,
        uploadedImageName: String,
        markPageId: Long,
        retried: Boolean = false
    ) {
        // The image is decoded from Base64 again on every attempt, parallel ones included.
        val bitmapData = Base64.decode(uploadedImage?.first, Base64.DEFAULT)
        upload_retries++
        uploadDisposables.add(
            uploadImageUseCase.execute(
                UploadImageUseCase.Param(
                    url, bitmapData
                )
            )
                .transform()
                .withTimeout(60L, TimeUnit.SECONDS)
                .subscribe({
                    // Success cancels the timer and clears uploadDisposables, which also cancels a
                    // parallel attempt still running.
                    uploadSuccessLiveData.postValue(true)
                    uploadTimer?.cancel()
                    uploadDisposables.clear()
                    matchQuestionEventManager.logEvent(
                        "Image_upload_Success",
                        hashMapOf(
                            "QuestionId" to markPageId,
                            "is_retried" to retried,
                            "file_size" to bitmapData.size.toString(),
                            "upload_url" to url
                        ),
                        true
                    )

                    // Exact match flow
                    if (FeatureFlags.isEnabled(IxteTro.INSTANCE, "ask_exact_match")) {
                        findExactMatch(uploadedImageName, markPageId, null, null, true)
                    } else {
                        getImageQuestionMatchResults(uploadedImageName, markPageId, null, null)
                    }

                }, {
                    uploadTimer?.cancel()
                    matchQuestionEventManager.logError(
                        bitmapData.size.toString(), markPageId, url, it.message
                            ?: "", retried
                    )
                    // Without the OCR flag the failure becomes retry code 1000; with it, the OCR
                    // text is sent instead.
                    if (!isOcrFromImageEnabled()) {
                        emitAnalytics(
                            "no_network_screen",
                            hashMapOf("source" to "server_side", "function" to "uploadImage"),
                            false
                        )
                        emitRetryEvent(1000)
                    } else {
                        sendOcrText()
                    }
                }
            )
        )
    }

    fun getCameraSettings(): LiveData<Resource<CameraSettingEntity>> = cameraSettingsLiveData

    fun getCameraSettingsLiveData(): LiveData<Resource<CameraSettingEntity>> = getCameraSettings()

    fun trackEvent(event: String, params: HashMap<String, Any>) = emitAnalytics(event, params)

    fun getSignedUrl(fileName: String) {
        // Offline, the page gets retry code 1003.
        if (networkUtil.isConnected()) {
            imageMatchResult.value = Resource.progress(true)
            compositeDisposables.add(getSignedUrlUseCase.execute(fileName)
                .retryOnError()
                .transform()
                .subscribe({
                    // Each new signed URL resets the attempt count before the upload starts.
                    signedUrlEntity = it
                    upload_retries = 0
                    matchQuestionEventManager.logEvent(
                        "Ask_SignedUrlSuccess", hashMapOf(
                            "QuestionId" to it.questionId, "file_name" to it.fileName, "upload_url" to it.url
                        ), true
                    )
                    startImageUpload(it.url, it.fileName, it.questionId)
                }, {
                    matchQuestionEventManager.logEvent("Ask_SignedUrlFailure", hashMapOf("error_message" to (it.message
                            ?: "")))
                    // On a host failure handleMatchError clears compositeDisposables first; the
                    // OCR fallback that follows adds a new request, which still runs because the
                    // container was cleared rather than disposed.
                    handleMatchError(it, 1003, "getSignedUrl")
                    sendOcrText()
                })
            )
        } else {
            emitAnalytics(
                "no_network_screen", hashMapOf("source" to "client_side",
                    "function" to "getSignedUrl"), false
            )
                emitRetryEvent(1003)
        }
    }

    fun getImageQuestionMatchResults(
        uploadedImageName: String, markPageId: Long?, privacy: String?,
        filter: Int? = null, curriClass: Boolean = false, isFilterChanged: Boolean? = null,
        textUrlIfImage: String? = null
    ) {
        // Offline, the page gets retry code 1001.
        if (networkUtil.isConnected()) {
            imageMatchResult.value = Resource.progress(true)
            // isRetried is true once more than one upload attempt has been made since the last
            // signed URL; the request has a 10-second timeout.
            AppUtils.addTo(compositeDisposables, getMatchResultUseCase.execute(
                GetMatchResultUseCase.Param(
                    uploadedImageName, markPageId, "", askedQuestionText, privacy, filter, curriClass, isFilterChanged,
                    textUrlIfImage = textUrlIfImage,
                    isRetried = upload_retries > 1,
                    searchType = searchType,
                    imageWidth = uploadedImage?.second?.width,
                    imageHeight = uploadedImage?.second?.height
                )
            )
                .withTimeout(10L, TimeUnit.SECONDS)
                .transform()
                .doOnSuccess { fetchAdvancedSearchOptions(it.questionId) }
                .subscribe({
                    handleImageMatchResult(it)
                },
                        {
                    // No error code is passed, so a host failure here reports code 0.
                    handleMatchError(it, function = "getImageQuestionMatchResults")
                }))
        } else {
            emitAnalytics(
                "no_network_screen", hashMapOf("source" to "client_side",
                    "function" to "getImageQuestionMatchResults"), false
            )
            emitRetryEvent(1001)
        }
    }

    //endregion

    enum class PlaybackAction { PAUSE, RESUME }
    /**
     * Values posted to scrollDirection.
     */
    enum class ScrollDirection {
        SCROLL_DOWN, SCROLL_UP, SCROLL_DOWN_NONE, SCROLL_UP_NONE
    }
}
