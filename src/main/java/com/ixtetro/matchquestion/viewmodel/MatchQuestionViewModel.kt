/*
 * Turns user actions from the match-question screen into analytics events, background requests and
 * navigation signals, which the view observes as LiveData. The view first sets the context fields
 * (questionAskedId, questionId, matchQuestionViewItems and the source flags) and then passes each
 * BaseAction to onAction, which hands it to a private handler chosen by its type. A handler may
 * post a Pair of screen and argument map to navigationEvents, post an Event2 of NavigationModel to
 * the inherited mutableNavigation, or start an Rx request whose disposable goes into the shared
 * compositeDisposable. Only the community post reports progress and outcome, through loading and
 * submitResult.
 */
package com.ixtetro.matchquestion.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BackPressed
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ClearEvent
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.base.ImageQuestionEvent
import com.ixtetro.base.ItemSelected
import com.ixtetro.base.AnswerVideoReady
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.base.PositionChanged
import com.ixtetro.base.ResetAction
import com.ixtetro.base.StateHolder
import com.ixtetro.base.TextPayload
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.ViralShareData
import com.ixtetro.base.extension.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.matchquestion.interactor.LikeMatchedQuestion
import com.ixtetro.domain.matchquestion.interactor.PostQuestionToCommunity
import com.ixtetro.domain.matchquestion.interactor.SubmitQuestionMatchFeedback
import com.ixtetro.domain.matchquestion.interactor.TrackAutoPlayUseCase
import com.ixtetro.domain.matchquestion.interactor.YoutubeMatchResult
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase
import com.ixtetro.di.provider2.MatchQuestionEventManager
import com.ixtetro.di.helper.ResultFormatter
import com.ixtetro.matchquestion.model.AskNowViewItem
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.matchquestion.model.PostCommunityViewItem
import com.ixtetro.othermatchvideos.model.MatchedResults
import com.ixtetro.screennavigator.BackPressScreen
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.HomeScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.OtherScreenType
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.SolutionImageScreen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.gson.JsonSyntaxException
import io.branch.referral.Branch
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import retrofit2.HttpException

class MatchQuestionViewModel(
    private val likedMatchedQuestion: LikeMatchedQuestion
    , private val submitQuestionMatchFeedback: SubmitQuestionMatchFeedback
    , private val postQuestionToCommunity: PostQuestionToCommunity
    , private val whatsAppSharing: WhatsAppSharing
    , compositeDisposable: CompositeDisposable
    , private val matchQuestionEventManager: MatchQuestionEventManager
    , private val submitPlayListsUseCase: SubmitPlayListsUseCase
    , private val removePlaylistUseCase: RemovePlaylistUseCase
    , private val analyticsPublisher: AnalyticsPublisher
    , private val youtubeMatchResult: YoutubeMatchResult
    , private val youtubeResultMapper: ResultFormatter
    , private val trackAutoPlayUseCase: TrackAutoPlayUseCase
) : BaseViewModel(compositeDisposable) {

    /**
     * Source flags read when a result or video is clicked to choose the event source label. They
     * are checked in a fixed order: preventMatchExit, then matchPageDialog, matchPageNotif and
     * advancedSearch, so the first flag that is set wins.
     */
    var matchPageNotif: Boolean = false
    var matchPageDialog: Boolean = false
    var advancedSearch: Boolean = false
    var preventMatchExit: Boolean = false
    /**
     * Set from each successful fetchYoutubeMatches result; it stays null until then and keeps its
     * old value when a fetch fails.
     */
    var youtubeQid: Long? = null
    /**
     * When true, onMatchResultClicked adds the clicked item's video resource to the navigation
     * data, but only if that resource has a non-blank resource string.
     */
    var shouldIncludeVideoData = false


    /**
     * Compared with PositionChanged.position in handleFeedbackAction: 1 shows the ask-now card and
     * 0 the post-community card. Any other value shows no card but is still submitted as feedback.
     */
    private val askNowType = 1
    private val postCommunityType = 0
    /**
     * Fixed source string sent with every like request from onAction.
     */
    private val matchedSource = "matched"
    private val highlightColor = "#FFFFFF"
    private val pageSource = "match_page"

    /**
     * Holds a plain Pair of target screen and argument map; unlike mutableNavigation it is not
     * wrapped in Event2.
     */
    private val _navigationEvents = MutableLiveData<Pair<Screen, Map<String, Any?>?>>()

    private val _loading = MutableLiveData<Boolean>()
    private val _matchQuestionItem = MutableLiveData<MatchQuestionViewItem>()
    private val _submitResult = MutableLiveData<Resource<Unit>>()
    private val _clickedUrl = MutableLiveData<String>()
    private val _eventName = MutableLiveData<String>()
    private val _matchQuestions = MutableLiveData<List<MatchQuestionViewItem>>()
    private val _autoPlayEnabled = MutableLiveData<Boolean>()
    /**
     * Posted with the question id only after a playlist submit succeeds.
     */
    private val _playlistIdEvent = MutableLiveData<Event2<String>>()
    val clickedUrl: LiveData<String> = _clickedUrl
    val eventName: LiveData<String> = _eventName
    val matchQuestionItem: LiveData<MatchQuestionViewItem> = _matchQuestionItem
    val matchQuestions: LiveData<List<MatchQuestionViewItem>> = _matchQuestions
    val navigationEvents: LiveData<Pair<Screen, Map<String, Any?>?>> = _navigationEvents
    val playlistIdEvent: LiveData<Event2<String>> = _playlistIdEvent

    val submitResult: LiveData<Resource<Unit>>
        get() = _submitResult

    val loading: LiveData<Boolean>
        get() = _loading

    val autoPlayEnabled: LiveData<Boolean>
        get() = _autoPlayEnabled

    /**
     * Passes through whatsAppSharing's shareProgress; this view model never sets it.
     */
    val autoPlayState: LiveData<Boolean>
        get() = whatsAppSharing.shareProgress

    /**
     * Passes through whatsAppSharing's share data, which is filled as a side effect of
     * shareMatchResult.
     */
    val shareEvents: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = whatsAppSharing.shareData


    /**
     * Context that the view sets before actions arrive. Handlers read it at call time, so an empty
     * questionAskedId is sent as-is in events and requests.
     */
    var questionAskedId: String = ""
    var questionId: String = ""
    /**
     * Result list passed to onMatchResultClicked at click time; only its MatchedQuestionsList
     * entries are forwarded to the next screen.
     */
    var matchQuestionViewItems = listOf<MatchQuestionViewItem>()

    // Only parsing and data-shape errors are reported; anything else is ignored.
    private fun reportNonFatal(e: Throwable) {
        // Wrapped so that an exception thrown while logging is dropped instead of escaping into
        // the Rx error callback that called this.
        try {
            when (e) {
                is JsonSyntaxException,
                is NullPointerException,
                is ClassCastException,
                is FormatException,
                is IllegalArgumentException -> DebugLog.logException(e)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Error path of postToCommunity: it clears loading, maps the throwable to a Resource on
     * submitResult, and then hands it to reportNonFatal.
     */
    private fun handleError(throwable: Throwable) {
        _loading.value = false

        // HTTP 401 and 400 get their own resource types, everything else is a plain failure.
        val resource: Resource<Unit> = when (throwable) {
            is HttpException -> {
                // Null when the exception has no response, which falls through to Failure, as any
                // other code such as 500 does.
                val code = throwable.response()?.code()
                when (code) {
                    401 -> Resource.BadRequest(throwable.message ?: "")
                    400 -> Resource.ApiError(throwable)
                    else -> Resource.Failure(throwable)
                }
            }
            else -> Resource.Failure(throwable)
        }
        _submitResult.value = resource
        reportNonFatal(throwable)
    }

    /**
     * Success path of postToCommunity; it is the only place submitResult gets a success value.
     */
    private fun handleSuccess() {
        _loading.value = false
        _submitResult.value = Resource.success(Unit)
    }

    /**
     * Builds the argument map with upper-case keys and posts it through the base class's
     * mutableNavigation as an Event2.
     */
    private fun navigateToSolutionImage(imageUrl: String, questionId: String, showInfo: Boolean) {
        val map = hashMapOf<String, Any>()
        map["IMAGE_URL"]= imageUrl
        map["QUESTION_ID"]= questionId
        map["SHOW_INFO"]= showInfo

        mutableNavigation.value = Event2(NavigationModel(SolutionImageScreen, map))
    }

    private fun navigateToHome() {
        mutableNavigation.value = Event2(NavigationModel(HomeScreen, null))
    }

    /**
     * Sends up to two analytics events and a click event tagged with the source, then builds the
     * argument map and picks the target screen from resourceType.
     */
    private fun onMatchResultClicked(
        matchedQuestionsPage: MatchedQuestionsPage,
        questionAskedId: String,
        matchQuestions: List<MatchQuestionViewItem>
    ) {

        // Only rows laid out as autoplay results send match_auto_play_clicked, with
        // needRalrelorParams set to true.
        if (matchedQuestionsPage.matchedQuestionsList.viewType == R.layout.item_autoplay_match_result) {
            val matchedSelectedParams = HashMap<String, Any>()

            matchedSelectedParams["question_asked_id"] = questionAskedId
            // The position is divided by 1000, so a Long position of 12500 gives 12; a null
            // position gives 0L.
            matchedSelectedParams["auto_play_time"] = (matchedQuestionsPage.matchedQuestionsList.currentPosition)?.div(
                    1000
                ) ?: 0L
            matchedSelectedParams["QuestionId"] = matchedQuestionsPage.matchedQuestionsList.id
            matchedSelectedParams["continue_watching_button_visible"] = matchedQuestionsPage.matchedQuestionsList.showContinueWatching?: false
            matchedSelectedParams["answer_id"] = matchedQuestionsPage.matchedQuestionsList.answerId ?: 0L
            matchedSelectedParams["answer_video"] = matchedQuestionsPage.matchedQuestionsList.videoResource?.resource ?: ""

            sendEvent("match_auto_play_clicked", matchedSelectedParams,true)
        }

        val params = hashMapOf<String, Any>(
            "position" to matchedQuestionsPage.count,
            "question_id" to matchedQuestionsPage.matchedQuestionsList.id,
            "question_asked_id" to questionAskedId,
            "answer_id" to (matchedQuestionsPage.matchedQuestionsList.answerId ?: 0L)
        )
        // The map is rebuilt from its entry pairs before it is sent.
        sendEvent("match_solution_clicked", hashMapOf<String, Any>(*params.toList().toTypedArray()))


        // Same priority chain as in onPlayVideoClicked; for example, with matchPageDialog and
        // advancedSearch both true the source is match_page_dialog.
        val eventSource = when {
            preventMatchExit -> "PreventMatchExit"
            matchPageDialog -> "match_page_dialog"
            matchPageNotif -> "match_page_notif"
            advancedSearch -> "AdvancedSearch"
            else -> "MatchQuestion"
        }
        matchQuestionEventManager.sendMatchResultClickEvent(matchedQuestionsPage.matchedQuestionsList, eventSource)

        // Keeps only the MatchedQuestionsList entries, so the other view item types in the list
        // are not passed to the next screen.
        val matchQuestionsList = arrayListOf<MatchedQuestionsList>()
        matchQuestions.forEach {
            if (it is MatchedQuestionsList) matchQuestionsList.add(it)
        }
        val matchedList = MatchedResults(matchQuestionsList)
        // Base arguments for every resource type; parent_id carries the asked question id.
        val data = hashMapOf<String, Any>(
            "page" to matchedQuestionsPage.page,
            "question_id" to matchedQuestionsPage.matchedQuestionsList.id,
            "parent_id" to questionAskedId,
            "ocr_text" to matchedQuestionsPage.matchedQuestionsList.source.ocrText,
            "match_results" to matchedList
        )

        val videoResource = matchedQuestionsPage.matchedQuestionsList.videoResource
        // All three checks are needed: the flag, a non-null resource and a non-blank resource
        // string.
        if (shouldIncludeVideoData && videoResource != null && !videoResource.resource.isNullOrBlank()) {
            data["video_data"] = videoResource
        }

        val screen: Screen
        // "video" goes to VideoScreen. "dynamic_text" also adds resource_type and resource_data
        // (the html, or empty when it is null) and writes ocr_text again with the same value. Any
        // other type goes to OtherScreenType with only the base keys.
        if (matchedQuestionsPage.matchedQuestionsList.resourceType == "video") {
            screen = VideoScreen
        } else {
            if (matchedQuestionsPage.matchedQuestionsList.resourceType == "dynamic_text") {
                data["resource_type"] = matchedQuestionsPage.matchedQuestionsList.resourceType
                data["resource_data"] = matchedQuestionsPage.matchedQuestionsList.html ?: ""
                data["ocr_text"] = matchedQuestionsPage.matchedQuestionsList.source.ocrText
            }
            screen = OtherScreenType
        }
        _navigationEvents.value = Pair(screen, data)
    }

    private fun onPlayVideoClicked(videoOpened: VideoOpened, questionAskedId: String) {
        val eventSource = when {
            preventMatchExit -> "PreventMatchExit"
            matchPageDialog -> "match_page_dialog"
            matchPageNotif -> "match_page_notif"
            advancedSearch -> "AdvancedSearch"
            else -> "MatchQuestion"
        }
        // The video id doubles as the question id in the events and the navigation data below.
        matchQuestionEventManager.sendPlayVideoClickEvent(videoOpened.videoId, eventSource)
        // Records a PlayVideoClick completed action with the Branch SDK, carrying the same id and
        // source.
        Branch.getInstance().userCompletedAction(
            "PlayVideoClick",
            JSONObject().apply {
                put("QuestionId", videoOpened.videoId)
                put("source", eventSource)
            })
        val data = hashMapOf<String, Any>(
            "page" to videoOpened.page,
            "question_id" to videoOpened.videoId,
            "parent_id" to questionAskedId
        )
        // Unlike onMatchResultClicked, no extra keys are added for non-video types here.
        val screen: Screen =
            if (videoOpened.resourceType == "video") VideoScreen else OtherScreenType
        _navigationEvents.value = Pair(screen, data)
    }

    /**
     * Opens the given url through ExternalUrlScreen via mutableNavigation, then publishes a fixed
     * event name on eventName.
     */
    private fun shareOnWhatsApp(externalUrl: String) {
        val data = hashMapOf<String, Any>(
                "external_url" to externalUrl
        )


        mutableNavigation.value = Event2(NavigationModel(ExternalUrlScreen, data))

        publishEventName("whatsappCardClick_MatchPage")

    }

    /**
     * Sets loading before subscribing; handleSuccess or handleError clears it. The second Param
     * argument is always an empty string.
     */
    private fun postToCommunity() {
        _loading.value = true
        val disposable = RxUtils.applySchedulersOnCompletable(postQuestionToCommunity.postQuestion(PostQuestionToCommunity.Param(questionAskedId, "")))
            .subscribe({ handleSuccess() }, { throwable -> handleError(throwable) })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    private fun publishEventName(eventName: String) {
        _eventName.value = eventName
    }

    private fun publishUrl(s: String) {
        _clickedUrl.value = s
    }

    /**
     * Delegates to whatsAppSharing; results come back through shareEvents and autoPlayState.
     */
    private fun shareMatchResult(viralShareData: ViralShareData) {
        whatsAppSharing.share(viralShareData)
    }

    /**
     * Shows the matching card first, then submits the feedback for any position. The submit result
     * and any errors are ignored.
     */
    private fun handleFeedbackAction(positionChanged: PositionChanged) {
        when (positionChanged.position) {
            askNowType -> _matchQuestionItem.value = AskNowViewItem(
                R.string.title_matchQuestion_askQuestion,
                R.string.buttonText_matchQuestion_askNow,
                positionChanged.label,
                R.layout.item_matchquestion_askquestion
            )
            postCommunityType -> _matchQuestionItem.value = PostCommunityViewItem(
                R.string.title_matchQuestion_postCommunity,
                R.string.buttonText_matchQuestion_postOnCommunity,
                positionChanged.label,
                R.layout.item_matchquestion_postcommunity
            )
        }
        val param = SubmitQuestionMatchFeedback.Param(positionChanged.position, questionAskedId)
        val disposable =
                RxUtils.applySchedulersOnCompletable(submitQuestionMatchFeedback.submitFeedback(param)).subscribe({ }, { })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * On success it posts the question id as an Event2. A failure is dropped, so no event is
     * posted.
     */
    private fun submitPlaylists(id: String, listIds: List<String>) {
        val disposable = RxUtils.applySchedulersOnSingle(submitPlayListsUseCase.execute(Pair(id, listIds)))
            .subscribe({
                _playlistIdEvent.value = Event2(id)
            }, { })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * onAction passes the action's duration as id and its timestamp as autoPlay, so those values
     * land under answer_id and auto_play_time.
     */
    private fun trackAutoPlay(
        questionId: String,
        id: Long,
        answerVideo: String,
        autoPlay: Long,
        questionAskedId: String
    ) {
        val autoPlayParams = HashMap<String, Any>()

        autoPlayParams["question_asked_id"] = questionAskedId
        autoPlayParams["QuestionId"] = questionId
        autoPlayParams["auto_play_time"] = autoPlay
        autoPlayParams["answer_id"] = id
        autoPlayParams["answer_video"] = answerVideo

        // The analytics event is sent before the request starts, whatever the request's outcome.
        sendEvent("match_auto_played", autoPlayParams)

        val disposable = RxUtils.applySchedulersOnCompletable(
            trackAutoPlayUseCase.execute(TrackAutoPlayUseCase.Param(questionId, id, answerVideo, autoPlay, questionAskedId))
        ).subscribe({ }, { })

        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * Submits the question to a fixed single-entry playlist id list.
     */
    private fun submitDefaultPlaylist(id: String) {
        submitPlaylists(id, listOf("1"))
    }

    /**
     * The show_more_clicked event uses the questionAskedId field, not the questionId argument.
     * Both outcomes use postValue; an error posts an empty list, so observers get an update either
     * way.
     */
    fun fetchYoutubeMatches(questionId: String, ocr: String) {
        val matchedSelectedParams = HashMap<String, Any>()
        matchedSelectedParams["question_asked_id"] = questionAskedId
        sendEvent("show_more_clicked", matchedSelectedParams)
        val disposable =
            RxUtils.applySchedulersOnSingle(youtubeMatchResult.execute(YoutubeMatchResult.Param(questionId, ocr)))
                .subscribe({ result ->
                    youtubeQid = result.youtubeQid
                    // The raw matches are turned into view items by the injected formatter before
                    // they are published.
                    _matchQuestions.postValue(youtubeResultMapper.map(result.youtubeMatches))
                }, {
                    _matchQuestions.postValue(emptyList())
                })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * Single entry point for view actions; action types not listed here fall to the empty else
     * branch and are ignored.
     */
    fun onAction(action: BaseAction) {
        when (action) {
            is StateHolder -> {
                // Uses the StateHolder's label (empty when null) and its isVisible value; the
                // request's result is ignored.
                val disposable = RxUtils.applySchedulersOnCompletable(
                    likedMatchedQuestion.setLike(
                    LikeMatchedQuestion.Param(action.label.orEmpty(), matchedSource, action.isVisible)
                )).subscribe({ }, { })

                AppUtils.addDisposable(compositeDisposable, disposable)
            }
            is TextPayload -> {
                publishUrl(action.text.orEmpty())
            }
            is ViralShareData -> {
                shareMatchResult(action)
            }
            is PositionChanged -> {
                handleFeedbackAction(action)
            }
            is BackPressed -> {
                // A back press is sent through _navigationEvents with a null argument map.
                _navigationEvents.value = Pair(BackPressScreen, null)
            }

            is ResetAction -> {
                // ResetAction posts the current asked question to the community.
                postToCommunity()
            }
            is ImageQuestionEvent -> {
                // Passes the questionId field as the image url, the action's questionId as the
                // question id, and isDark as showInfo.
                navigateToSolutionImage(questionId, action.questionId, action.isDark)
            }
            is VideoOpened -> {
                onPlayVideoClicked(action, questionAskedId)
            }
            is MatchedQuestionsPage -> {
                // Uses matchQuestionViewItems as it stands at the moment of the click.
                onMatchResultClicked(action, questionAskedId, matchQuestionViewItems)
            }
            is ExternalUrlOpened -> {
                shareOnWhatsApp(action.externalUrl)
            }
            is ClearEvent -> {
                navigateToHome()
            }
            is ItemSelected -> {
                submitDefaultPlaylist(action.id)
            }
            is AnswerVideoReady -> {
                trackAutoPlay(action.questionId, action.duration, action.answerVideo, action.timestamp, questionAskedId)
            }
            else -> {}
        }
    }

    /**
     * Delegates straight to the event manager with no parameters of its own.
     */
    fun logEvent(eventName: String, needRalrelorParams: Boolean) {
        matchQuestionEventManager.publishEvent(eventName, needRalrelorParams)

    }

    /**
     * Fire-and-forget request: both success and error are ignored, and nothing is published.
     */
    fun removePlaylist(id: String, playListId: String) {
        val disposable = RxUtils.applySchedulersOnCompletable(removePlaylistUseCase.execute(Pair(id, playListId)))
            .subscribe({ }, { })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /**
     * needRalrelorParams defaults to false; only the autoplay click event passes true.
     */
    fun sendEvent(event: String, params: HashMap<String, Any>, needRalrelorParams: Boolean = false) {
        matchQuestionEventManager.sendEvent(event, params, needRalrelorParams)
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setAutoPlayEnabled(state: Boolean) {
        _autoPlayEnabled.value = state
    }

    /**
     * Builds a new ExoPlayer attribute set on each call, with media usage and speech content type.
     */
    fun buildAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
    }

    companion object {
    }
}
