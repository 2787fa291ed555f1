/*
 * Shows the matched questions for one asked question in a RecyclerView, runs optional autoplay
 * video for its rows, and turns row actions into navigation, analytics and view-model calls. On
 * activity creation it reads its launch arguments and gets two view models, one scoped to itself
 * and one shared with its immediate parent, then subscribes to their LiveData streams. A
 * successful match result goes to bindQuestion, which rebuilds matchedItems, may start background
 * video prefetch, builds a new adapter and autoplay controller, and swaps in a scroll listener
 * that reports direction and scroll-to-top visibility to the shared model. Row actions arrive in
 * handle, which dispatches by action type. rvExoPlayer is only created when autoPlay was passed
 * in, so every use of it is a safe call.
 */
package com.ixtetro.matchquestion.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.R
import com.ixtetro.createAnalyticsEvent
import com.ixtetro.getDefaultPrefs
import com.ixtetro.getPrefs
import com.ixtetro.immediateParentViewModelStoreOwner
import com.ixtetro.mapToBundle
import com.ixtetro.showError
import com.ixtetro.showToast
import com.ixtetro.addtoplaylist.AddToPlaylistFragment
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BackEvent
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ImageQuestionEvent
import com.ixtetro.base.MatchedQuestionSelected
import com.ixtetro.base.MatchedQuestionsPage
import com.ixtetro.base.PositionChanged
import com.ixtetro.base.Reset
import com.ixtetro.base.ShowMoreSelected
import com.ixtetro.base.VideoAction
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.VisibilityChanged2
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.matchquestion.callback.FilterCallback
import com.ixtetro.matchquestion.model.DoubtPeCharchaViewItem
import com.ixtetro.matchquestion.model.MatchQuestion
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList
import com.ixtetro.matchquestion.ui.facet.MatchResultsAdapter
import com.ixtetro.matchquestion.ui.viewholder.BaseMatchQuestionViewHolder
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2
import com.ixtetro.rvexoplayer.RvExoPlayerController
import com.ixtetro.rvexoplayer.RvMuteStatus
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.AppConfig.SettingsHolder
import com.ixtetro.tracking.view.ScrollTracker
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.injection.ActivityHost
import com.ixtetro.ui.mediahelper.ExoCacheManager
import com.ixtetro.ui.mediahelper.ExoPlayerHelper
import com.ixtetro.utils.ConfigReader
import com.ixtetro.utils.Event2
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.ToastHelper
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.match_result_fragment.*

class MatchResultFragment : DaggerFragment(), ActionHandler<BaseAction>, FilterCallback {

    companion object {
        // Preload at most the first 3 blob videos
        private const val MAX_PRELOAD_VIDEOS = 3

        // 700 KiB
        private const val DEFAULT_PRELOAD_BYTES = 716800L

        /**
         * Packs the launch values into arguments under fixed string keys. onActivityCreated reads
         * them back under the same keys, so renaming a key here without changing the reader
         * silently gives defaults. A null Long stored here reads back as 0 through Bundle.getLong.
         */
        fun newInstance(
            subscriptionStatus: Int?,
            askedQuestionId: String,
            matchImgUrl: String?,
            ocrText: String?,
            autoPlay: Boolean,
            autoPlayDuration: Long?,
            autoPlayInitiation: Long?,
            questionText: String?
        ) = MatchResultFragment().apply {
            arguments = bundleOf(
                "isSubscribed" to subscriptionStatus,
                "askedQuestionId" to askedQuestionId,
                "askedQuestionImageUrl" to matchImgUrl,
                "ocr_text" to ocrText,
                "auto_play" to autoPlay,
                "auto_play_duration" to autoPlayDuration,
                "auto_play_initiation" to autoPlayInitiation,
                "question_text" to questionText
            )
        }
    }

    // These four fields are filled by injection in onAttach and must not be touched before it.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher
    @Inject
    lateinit var userPreference: AppPreferences
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    // Scoped to this fragment; it carries the row-level streams (share, navigation, playlist,
    // mute, YouTube matches) that this fragment renders.
    private lateinit var viewModel: MatchQuestionViewModel
    // Resolved from the immediate parent's ViewModelStore, so the parent screen and this fragment
    // share the match result, filter state, playback commands and scroll state.
    private lateinit var matchQuestionViewModel: MatchQuestionViewModel2
    // Shared cache manager set in onActivityCreated; preloadVideos clears and refills it on each
    // bind.
    private lateinit var exoPlayerCacheManager: ExoCacheManager

    // Empty when the argument is missing; also copied into viewModel.questionAskedId.
    private var askedQuestionId: String = ""
    private var ocrText: String? = null
    private var questionText: String = ""
    private var askedQuestionImageUrl: String = ""
    // Replaced on every bindQuestion and null until the first result arrives, so callers reach it
    // through safe calls.
    private var adapter: MatchResultsAdapter? = null
    // Built in setupRecycler and given to the adapter as its action handler; its results go to the
    // shared view model.
    private var disposable: ScrollTracker? = null
    // Kept so bindQuestion can remove the previous listener before adding a new one; without that,
    // each rebind would stack another listener and post the scroll direction several times per
    // scroll.
    private var scrollListener: RecyclerView.OnScrollListener? = null
    // Only set in setupRecycler when autoPlay is true; readable from outside, writable only here.
    var rvExoPlayer: RvExoPlayerController? = null
        private set
    // Set to true by refreshResults; onStop logs "Ask_NoActivity" only while it is still false.
    private var actionPerformed: Boolean = false
    private var autoPlay: Boolean = false

    // Read once from the video-play-from-srp feature flag
    private var preloadEnabled: Boolean = false

    // These are null only when the fragment has no arguments at all; a null passed to newInstance
    // reads back as 0.
    private var autoPlayDuration: Long? = 0L
    private var autoPlayInitiation: Long? = 0L

    // Raw matched items — stored so background cache prefetch has access to raw resource/mediaType.
    private val matchedItems = mutableListOf<MatchQuestionViewItem>()

    // Runs injection before the superclass attach so the @Inject fields are set early.
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.match_result_fragment, container, false)
    }

    private fun handleError(throwable: Throwable) {
        showError(this, throwable)
    }

    // Order matters here: arguments are read first because the view model setup uses
    // askedQuestionId and the image URL, and updateViewModelFlags runs before observeViewModels so
    // preloadEnabled is already set when the first result reaches bindQuestion and preloadVideos.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        askedQuestionId = args?.getString("askedQuestionId") ?: ""
        ocrText = args?.getString("ocr_text")
        autoPlay = args?.getBoolean("auto_play") ?: false
        autoPlayDuration = args?.getLong("auto_play_duration")
        autoPlayInitiation = args?.getLong("auto_play_initiation")
        askedQuestionImageUrl = args?.getString("askedQuestionImageUrl") ?: ""
        questionText = args?.getString("question_text") ?: ""

        // Releases whatever the shared cache manager held before this screen keeps a reference to
        // it.
        val cacheMgr = ExoCacheManager.getInstance(requireContext())
        cacheMgr.release()
        exoPlayerCacheManager = cacheMgr

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchQuestionViewModel::class.java)

        // The shared model is looked up through the immediate parent owner, not this fragment, so
        // it outlives this fragment's own view model.
        matchQuestionViewModel = ViewModelProvider(
            immediateParentViewModelStoreOwner(this),
            viewModelFactory
        ).get(MatchQuestionViewModel2::class.java)

        viewModel.questionAskedId = askedQuestionId
        viewModel.questionId = askedQuestionImageUrl

        updateViewModelFlags()

        observeViewModels()

        if (autoPlay) {
            // Logged once per activity creation, only when autoplay was requested.
            viewModel.sendEvent("match_page_auto_play_enabled", hashMapOf(), true)
        }
    }

    // Reapplies the audio attributes from viewModel before resuming playback when the fragment
    // comes back to the foreground; nothing happens when no autoplay controller exists.
    override fun onResume() {
        super.onResume()
        rvExoPlayer?.playerHelper?.apply {
            setAudioAttributes(viewModel.buildAudioAttributes(), true)
            resume()
        }
    }

    // Before leaving, trackVisibleItems passes each on-screen holder to the adapter's bindHolder.
    override fun onStop() {
        super.onStop()
        if (!actionPerformed) {
            viewModel.logEvent("Ask_NoActivity", true)
        }
        trackVisibleItems()
    }

    // One feature flag drives both local prefetch and whether viewModel asks for video data.
    private fun updateViewModelFlags() {
        preloadEnabled = FeatureFlagsHelper.isEnabled(requireContext(), "video-play-from-srp")
        viewModel.shouldIncludeVideoData = preloadEnabled
    }

    // All observers use viewLifecycleOwner, so they stop with the view; this must run once per
    // created view or each result would be handled twice.
    private fun observeViewModels() {
        // Both getMatchResult and matchQuestionResult feed bindQuestion, so whichever stream emits
        // last decides the list shown.
        matchQuestionViewModel.getMatchResult.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> bindQuestion(it.data)
                is Resource.Failure -> onConnectionError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> handleError(it.error)
                is Resource.Progress -> updateProgress(it.loading)
            }

        })

        matchQuestionViewModel.matchQuestionResult.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> bindQuestion(it.data)
                is Resource.Failure -> onConnectionError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> handleError(it.error)
                is Resource.Progress -> updateProgress(it.loading)
            }

        })

        // getContentIfNotHandled hands out each share request only once, so a re-observe after
        // recreation does not share again. A null match id shows the link-not-found toast instead.
        viewModel.shareEvents.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { (matchId, imageUrl, text) ->
                if (matchId != null) {
                    shareToWhatsApp(matchId, imageUrl, text)
                } else {
                    showBranchLinkNotFound()
                }
            }
        })

        // The optional extras map becomes a Bundle; while the fragment has no context the
        // navigation is dropped.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { navigationModel ->
                val bundle: Bundle? = navigationModel.hashMap?.let { hashMap -> hashMap.mapToBundle() }
                context?.let { activityContext ->
                    screenNavigator.startActivity(activityContext, navigationModel.screen, bundle)
                }
            }
        })

        viewModel.eventName.observe(viewLifecycleOwner, Observer {
            trackEvent(eventName = it)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            updateProgress(it)
        })

        viewModel.autoPlayState.observe(viewLifecycleOwner, {
            updateProgress(it)
        })

        // A new feedback item from viewModel replaces the matching row and nudges the list down.
        viewModel.matchQuestionItem.observe(viewLifecycleOwner, {
            replaceFeedbackView(it)
        })

        viewModel.navigationEvents.observe(viewLifecycleOwner, {
            openScreen(it)
        })

        // Only the error and progress cases do visible work; success goes to handleUnitEvent.
        viewModel.submitResult.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> handleUnitEvent(it.data)
                is Resource.Failure -> onConnectionError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> handleError(it.error)
                is Resource.Progress -> updateProgress(it.loading)
            }
        })

        viewModel.clickedUrl.observe(viewLifecycleOwner, {
            addToPlayList(it)
        })

        // EventObserver delivers each saved playlist id once, so the snackbar is not shown again
        // on re-observe.
        viewModel.playlistIdEvent.observe(viewLifecycleOwner, EventObserver {
            showSavedToWatchLaterSnackbar(it)
        })

        // These four observers copy shared flags into the fragment-scoped viewModel so its own
        // logic can read them directly.
        matchQuestionViewModel.advancedSearchLiveData.observe(viewLifecycleOwner, Observer { search ->
            viewModel.advancedSearch = search
        })

        matchQuestionViewModel.preventMatchExitLiveData.observe(viewLifecycleOwner, Observer { preventExit ->
            viewModel.preventMatchExit = preventExit
        })

        matchQuestionViewModel.matchPageNotifLiveData.observe(viewLifecycleOwner, Observer { preventNotif ->
            viewModel.matchPageNotif = preventNotif
        })

        matchQuestionViewModel.matchPageDialogLiveData.observe(viewLifecycleOwner, Observer { preventDialog ->
            viewModel.matchPageDialog = preventDialog
        })

        // With an exact match, playback does not auto-resume; otherwise it does.
        matchQuestionViewModel.exactMatchLiveData.observe(viewLifecycleOwner, Observer { isExactMatch ->
            rvExoPlayer?.autoResume = !isExactMatch
        })

        // Handles YouTube matches fetched after Show More. The adapter's show-more item and its
        // position are read before updateItems. Non-empty results set status 0, refresh facets and
        // log the count, e.g. 4 results log count 4. Empty results set status 2 and redraw just
        // that row, unless its position is missing or -1.
        viewModel.matchQuestions.observe(viewLifecycleOwner, {
            val showMoreViewPositionPair = adapter?.showMoreWithPosition
            adapter?.updateItems(it)
            if (it.isNotEmpty()) {
                showMoreViewPositionPair?.first?.status = 0
                adapter?.refreshFacets()
                viewModel.sendEvent(
                        "YT_Results_viewed_match_page",
                        hashMapOf<String, Any>().also { hash ->
                            hash["question_asked_id"] = askedQuestionId.orEmpty()
                            hash["count"] = it.size
                        }
                )
            } else {
                showMoreViewPositionPair?.first?.status = 2
                val showMorePosition = showMoreViewPositionPair?.second
                if (showMorePosition != null && showMorePosition != -1) {
                    adapter?.notifyItemChanged(showMorePosition)
                }
                viewModel.sendEvent(
                        "YT_Results_not_found_match_page",
                        hashMapOf<String, Any>().also { hashMap -> hashMap["question_asked_id"] = askedQuestionId.orEmpty() }
                )
            }
        })

        // The emitted value is treated as a mute flag: it goes to the player, to every
        // MatchedQuestionsList in matchedItems, and as an RvMuteStatus payload to every adapter
        // row, so holders get a partial bind with the payload rather than a full rebind.
        viewModel.autoPlayEnabled.observe(viewLifecycleOwner, Observer { isMute ->
            rvExoPlayer?.setMuted(isMute)
            val list = mutableListOf<MatchedQuestionsList>()
            matchedItems.forEach {
                when (it) {
                    is MatchedQuestionsList -> list.add(it)
                }
            }
            list.forEach { matchedQuestionsList -> matchedQuestionsList.isMute = isMute }
            adapter?.let {
                it.notifyItemRangeChanged(
                    0,
                    it.itemCount,
                    RvMuteStatus(isMute)
                )
            }
        })

        // Showing attaches the player and forces a scroll check so a visible row can start; hiding
        // detaches it, pauses the current view and clears the current holder id to an empty
        // string.
        matchQuestionViewModel.playerVisibilityLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                rvExoPlayer?.attachToRecyclerView(matchResultRecyclerView)
                rvExoPlayer?.forceScrollCheck(matchResultRecyclerView)
            } else {
                rvExoPlayer?.detachFromRecyclerView(matchResultRecyclerView)
                rvExoPlayer?.currentView?.pause()
                rvExoPlayer?.setCurrentViewHolderId("")
            }
        })

        // PAUSE only turns off auto-resume; RESUME reapplies audio attributes before turning it
        // back on. Other values do nothing.
        matchQuestionViewModel.playbackActionLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                MatchQuestionViewModel2.PlaybackAction.PAUSE -> rvExoPlayer?.autoResume = false
                MatchQuestionViewModel2.PlaybackAction.RESUME -> {
                    rvExoPlayer?.playerHelper?.setAudioAttributes(
                        viewModel.buildAudioAttributes(),
                        true
                    )
                    rvExoPlayer?.autoResume = true
                }
                else -> {}
            }
        })

        // Fired by the Reset action in handle; the event wrapper makes each request scroll once.
        matchQuestionViewModel.scrollToTopLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                adapter?.scrollToTop()
            }
        })
    }

    // setupRecycler always installs a LinearLayoutManager, which this cast relies on. With nothing
    // visible both positions are -1, so the loop runs once and the -1 check skips it; for first 2
    // and last 5, holders 2, 3, 4 and 5 are passed on. A position without a holder passes null.
    private fun trackVisibleItems() {
        val visibleItem = matchResultRecyclerView.layoutManager as LinearLayoutManager
        for (i in visibleItem.findFirstVisibleItemPosition()..visibleItem.findLastVisibleItemPosition()) {
            if (i != -1) {
                adapter?.bindHolder(
                        matchResultRecyclerView.findViewHolderForAdapterPosition(i) as BaseMatchQuestionViewHolder<*>?
                )
            }
        }
    }

    // Sends through the application's analytics dispatcher, which requires the application class
    // to be IxteTro; does nothing while detached from an activity.
    fun trackEvent(eventName: String) {
        activity?.run {
            createAnalyticsEvent((applicationContext as IxteTro).analyticsDispatcher, eventName)
                    .setNetworkState(NetworkUtils.isConnected(requireContext()).toString())
                    .setStudentId(StudentPrefs.studentId)
                    .setScreenName("Matches?Page")
                    .flush()
        }
    }

    // Repeats count times, with count read from settings: a count of 2 gives two
    // "match_video_watch" events and two "Schedule" events, while 0 or a negative value gives an
    // empty range and none. It then resets facets on the attached adapter, marks the screen as
    // used for onStop, and forwards the action to viewModel.
    private fun refreshResults(action: BaseAction) {
        val count = ConfigReader.getInt(SettingsHolder.getSettings(), "match_video_watch")

        repeat((0 until count).count()) {
            trackEvent("match_video_watch")
            analyticsPublisher.publish(
                    AnalyticsEvent("Schedule", hashMapOf())
            )
        }

        val matchAdapter = matchResultRecyclerView?.adapter as? MatchResultsAdapter
        matchAdapter?.resetFacets()
        actionPerformed = true
        matchQuestionViewModel.notifyCameraShown()
        viewModel.onAction(action)
    }

    private fun shareToWhatsApp(matchId: String, imageFilePath: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, matchId).joinToString(" "))
        if (imageFilePath == null) {
            intent.type = "text/plain"
        } else {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageFilePath))
        }
        if (IntentUtils.isIntentSafe(context, intent)) {
            startActivity(intent)
        } else {
            Toast.makeText(context, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
        }
    }

    // After starting the target screen, tells a MatchQuestionActivity host that a result was
    // shown; other hosts are left alone.
    private fun openScreen(it: Pair<Screen, Map<String, Any?>?>) {
        screenNavigator.startActivity(requireContext(), it.first, it.second?.mapToBundle())
        if (activity is MatchQuestionActivity) {
            (activity as MatchQuestionActivity).setResultShown(true)
        }
    }

    // The snackbar's Change action calls removePlaylist for the same id with "1", then opens the
    // add-to-playlist sheet for it.
    private fun showSavedToWatchLaterSnackbar(playListId: String) {
        showSnackbar(
            text = R.string.video_saved_to_watch_later,
            action = R.string.change,
            length = Snackbar.LENGTH_LONG,
            params = playListId
        ) { idToPost ->
            viewModel.removePlaylist(idToPost, "1")
            AddToPlaylistFragment.newInstance(idToPost).show(childFragmentManager, "AddToPlaylistFragment")
        }
    }

    private fun addToPlayList(questionId: String) {
        ActivityHost.newInstance(questionId).show(childFragmentManager, "AddPlaylist")
    }

    // Uses viewModel.youtubeQid, or an empty string when it is null, as the question id, and
    // passes the clicked video id as subTopic.
    private fun openVideoPage(videoId: String) {
        startActivity(
                VideoPageActivity.createIntent(
                        requireContext(),
                        questionId = viewModel.youtubeQid?.toString() ?: "",
                        dataSource = "YT_ASK",
                        associatedQuestionId = matchQuestionViewModel.questionId,
                        ocrText = ocrText,
                        subTopic = videoId
                )
        )
    }

    // Rebuilds matchedItems from scratch on every result. Extra rows are added only when there are
    // matched questions: flag value 2 adds the discussion row unless a filter is applied, and any
    // other value adds the feedback row when its isShow is 1. An empty result leaves an empty list
    // and starts no preload.
    private fun bindQuestion(question: MatchQuestion) {
        val matchedQuestions = question.matchedQuestions
        val feedbackViewItem = question.feedbackViewItem

        matchedItems.clear()
        if (matchedQuestions.isNotEmpty()) {
            matchedItems.addAll(matchedQuestions)
            when (FeatureFlagsHelper.getInt(requireContext(), "match_page_back_press_v1")) {
                2 -> {
                    if (!matchQuestionViewModel.isFilterApplied()) {
                        matchedItems.add(DoubtPeCharchaViewItem(R.layout.item_doubt_pe_charcha))
                    }
                }
                else -> {
                    if (feedbackViewItem.isShow == 1) {
                        matchedItems.add(feedbackViewItem)
                    }
                }
            }
            // Called after the extra rows are added; the blob-video filter leaves them out.
            preloadVideos(matchedItems)
        }
        // Copies the shared view items into the fragment-scoped model.
        viewModel.matchQuestionViewItems = matchQuestionViewModel.matchViewItems

        setupRecycler(matchedItems)

        // Removes the previous listener first so only one listener is attached per bind.
        scrollListener?.let { matchResultRecyclerView.removeOnScrollListener(it) }
        scrollListener = (
            object : RecyclerView.OnScrollListener() {
                // Direction persists across onScrolled calls within this listener and starts as
                // SCROLL_DOWN for each new listener.
                private var direction: MatchQuestionViewModel2.ScrollDirection =
                    MatchQuestionViewModel2.ScrollDirection.SCROLL_DOWN

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // On idle the value becomes canScrollUp OR (value != false): a true or null
                    // value stays true, and a false value becomes true only if the list can still
                    // scroll up. Idle never hides the scroll-to-top control.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        matchQuestionViewModel.scrollTopVisibility.value =
                            recyclerView.canScrollVertically(-1) || matchQuestionViewModel.scrollTopVisibility.value != false
                        val layoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.let {
                            // When the show-more row is at or above the last visible position,
                            // logs a visibility event; this repeats on every idle while it stays
                            // in view.
                            val last = it.findLastVisibleItemPosition()
                            val showMorePosition =
                                adapter?.findShowMorePosition()
                            if (showMorePosition != null && showMorePosition <= last) {
                                matchQuestionViewModel.trackP2pEvent("P2p_visible_on_bottom_page")
                            }
                        }
                    }
                }

                // Scrolling down always shows scroll-to-top. Reaching the bottom sets
                // SCROLL_DOWN_NONE, which then sticks while scrolling down. Scrolling up gives
                // SCROLL_UP while more content is above; at the top, SCROLL_DOWN is kept,
                // otherwise SCROLL_UP_NONE is set and scroll-to-top is hidden. postValue lets
                // several posts before dispatch collapse to the last.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        if (matchQuestionViewModel.scrollTopVisibility.value != true) {
                            matchQuestionViewModel.scrollTopVisibility.value = true
                        }
                        if (recyclerView.canScrollVertically(1)) {
                            if (direction == MatchQuestionViewModel2.ScrollDirection.SCROLL_DOWN_NONE) {
                                // do nothing. it will remain as is.
                            } else
                                direction =
                                    MatchQuestionViewModel2.ScrollDirection.SCROLL_DOWN
                        } else {
                            direction =
                                MatchQuestionViewModel2.ScrollDirection.SCROLL_DOWN_NONE
                        }
                        matchQuestionViewModel.scrollDirection.postValue(direction)
                    } else if (dy < 0) {
                        if (recyclerView.canScrollVertically(-1)) {
                            direction =
                                MatchQuestionViewModel2.ScrollDirection.SCROLL_UP
                        } else {
                            if (direction == MatchQuestionViewModel2.ScrollDirection.SCROLL_DOWN) {
                                // keep the current direction
                            } else {
                                direction =
                                    MatchQuestionViewModel2.ScrollDirection.SCROLL_UP_NONE
                            }
                        }
                        matchQuestionViewModel.scrollDirection.postValue(direction)
                        if (!recyclerView.canScrollVertically(-1)) {
                            if (matchQuestionViewModel.scrollTopVisibility.value != false) {
                                matchQuestionViewModel.scrollTopVisibility.value = false
                            }
                        }
                    }
                }
            }
        ).also { matchResultRecyclerView.addOnScrollListener(it) }
    }

    // Builds a fresh adapter around the given list on every bind. When autoPlay is on, a new
    // controller is also created, tied to this fragment's lifecycle, with its start timer from
    // autoPlayInitiation, or 500 ms if that is null.
    private fun setupRecycler(matchedQuestionList: List<MatchQuestionViewItem>) {
        adapter = MatchResultsAdapter(
            askedQuestionId,
            matchedQuestionList,
            this,
            userPreference,
            autoPlay,
            autoPlayDuration
        )

        if (autoPlay) {
            viewModel.sendEvent("match_page_auto_play_shown", hashMapOf(), true)
            rvExoPlayer = RvExoPlayerController(
                mContext = requireContext(),
                playerViewId = R.id.mediaThumbnailExoPlayerView,
                timerDurationMs = autoPlayInitiation ?: 500L,
                maxBitrate = null
            ).apply {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                bindLifecycle(this@MatchResultFragment)
            }
        }
        // The item animator is turned off and the list starts at the top for each new result.
        matchResultRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        matchResultRecyclerView?.adapter = adapter
        matchResultRecyclerView?.itemAnimator = null
        matchResultRecyclerView?.scrollToPosition(0)
        // The player is attached only when autoplay was requested and the stored "autoplay_state"
        // preference, true by default, is still on.
        val autoPlayState = getDefaultPrefs().getBoolean("autoplay_state", true)
        if (autoPlay && autoPlayState) {
            rvExoPlayer?.attachToRecyclerView(matchResultRecyclerView)
            rvExoPlayer?.forceScrollCheck(matchResultRecyclerView)
        }
        // View-state events from the adapter go to the shared model; errors are ignored.
        disposable = ScrollTracker(
                onSuccess = {
                    matchQuestionViewModel.handleViewStateEvent(it)
                },
                onError = {}
        )
        disposable?.let { adapter?.setActionHandler(it) }
    }

    // Dispatches row actions by type. Unlisted types go straight to viewModel.onAction without
    // refreshing results.
    override fun handle(action: BaseAction) {
        when (action) {
            is VideoOpened, is MatchedQuestionsPage -> {
                refreshResults(action)
            }
            is VideoAction -> {
                refreshResults(action)
                viewModel.sendEvent(
                        "yt_video_clicked_match_page",
                        hashMapOf<String, Any>().also {
                            it["question_asked_id"] = askedQuestionId.orEmpty()
                            it["position"] = action.position
                        }
                )
                openVideoPage(action.videoId)
            }

            is PositionChanged -> {
                // Position 0 opens the no-solution feedback dialog, or a toast if feedback was
                // already sent, and tells a host that is an OnShowListener that a dialog showed,
                // passing null. Other positions go to viewModel.
                if (action.position == 0) {
                    if (matchQuestionViewModel.isFeedbackSubmitted()) {
                        ToastHelper.showToast(
                                requireContext(),
                                resources.getString(R.string.feedback_already_submitted)
                        )
                    } else {

                        MatchPageFeedbackDialog
                                .newInstance(feedbackTag = "no_solution", allowFeedback = true)
                                .show(parentFragmentManager, "MatchPageFeedbackDialog")
                        (activity as? DialogInterface.OnShowListener)?.onShow(null)
                    }
                } else {
                    viewModel.onAction(action)
                }
            }

            is ShowMoreSelected -> {
                // Status 1 is set before the fetch; the matchQuestions observer later sets 0 when
                // results come back or 2 when none do.
                action.showMoreItem.status = 1
                adapter?.updateItemState(action.showMoreItem, action.count)
                viewModel.fetchYoutubeMatches(
                    matchQuestionViewModel.questionId,
                    ocrText ?: ""
                )
            }

            is MatchedQuestionSelected -> adapter?.updateItemState(
                action.matchedQuestion,
                action.position
            )

            is VisibilityChanged2 -> viewModel.setAutoPlayEnabled(action.enabled)

            is ImageQuestionEvent -> {
                // A question whose id equals the stored LAST_BOUNTY_QID only gets a toast; any
                // other id goes to viewModel. The lazy prefs are read on their first use right
                // below.
                matchQuestionViewModel.notifyBannerShown()
                context?.run {
                    val prefs: SharedPreferences by lazy {
                        getPrefs(applicationContext)
                    }
                    val qid = prefs.getString("LAST_BOUNTY_QID", "")
                    if (qid == action.questionId) {
                        showToast(this@MatchResultFragment, "Question already posted")
                    } else {
                        viewModel.onAction(action)
                    }
                }
            }

            is BackEvent -> {
                // The shared model reports where the show-more row was and how many rows replace
                // it; a null result ends handle here. With index 5 and count 3, row 5 is announced
                // as removed and rows 5 to 7 as inserted.
                val pair = matchQuestionViewModel.showMoreLanguageVideos(matchedItems) ?: return
                val removeIndex = pair.first // Show More
                val count = pair.second // count getting added

                adapter?.run {
                    notifyItemRemoved(removeIndex)
                    notifyItemRangeInserted(removeIndex, count)

                    viewModel.sendEvent(
                        "show_more_user_language_videos_clicked",
                        hashMapOf("question_id" to askedQuestionId.orEmpty())
                    )
                }
            }
            is Reset -> {
                // Loads P2P data for the asked image and text, then posts the scroll-to-top event
                // observed in observeViewModels.
                matchQuestionViewModel.trackP2pEvent("P2p_clicked_on_bottom_page")
                matchQuestionViewModel.fetchP2PData(askedQuestionImageUrl, questionText)
                matchQuestionViewModel.scrollToTopLiveData.postValue(Event2(true))
            }
            else -> viewModel.onAction(action)
        }
    }

    // Any facet change stops auto-resume, whatever the arguments are.
    override fun onFacetChanged(
        position: Int,
        byUser: Boolean,
        callbackBySide: Boolean,
        source: Int
    ) {
        rvExoPlayer?.autoResume = false
    }

    private fun showUnauthorizedDialog() {
        BadRequestDialog.newInstance("unauthorized").show(childFragmentManager, "BadRequestDialog")
    }

    // Shows on the activity's content view with custom colours; tapping the action passes params
    // to callback. Nothing shows while detached.
    private fun showSnackbar(
            @StringRes text: Int,
            @StringRes action: Int,
            @BaseTransientBottomBar.Duration length: Int,
            params: String,
            callback: ((String) -> Unit)?
    ) {
        activity?.run {
            Snackbar.make(findViewById<View>(android.R.id.content), text, length)
                    .setAction(action) {
                        callback?.invoke(params)
                    }.apply {
                        view.background = context.getDrawable(R.drawable.bg_capsule_dark_blue)
                        setActionTextColor(ContextCompat.getColor(this@run, R.color.redTomato))
                        val textView = view.findViewById<TextView>(R.id.snackbar_text)
                        textView.setTextColor(ContextCompat.getColor(this@run, R.color.white))
                        show()
                    }
        }
    }

    private fun handleUnitEvent(unit: Unit) {

    }

    private fun updateProgress(loading: Boolean) {

    }

    // Shows a no-internet toast when offline, otherwise a generic error toast; nothing happens
    // without a context.
    private fun onConnectionError() {
        context?.let {
            if (!NetworkUtils.isConnected(it)) {
                showToast(this, it.getString(R.string.string_noInternetConnection))
            } else {
                showToast(this, it.getString(R.string.somethingWentWrong))
            }
        }
    }

    // After swapping in the item, scrolls the list down by 200 pixels so the change comes into
    // view.
    private fun replaceFeedbackView(item: MatchQuestionViewItem) {
        (matchResultRecyclerView?.adapter as? MatchResultsAdapter)?.replaceItem(item)
        matchResultRecyclerView?.smoothScrollBy(0, 200)
    }

    private fun showBranchLinkNotFound() {
        context?.getString(R.string.error_branchLinkNotFound)?.let { message ->
            showToast(this, message)
        }
    }

    // Accepts only MatchedQuestionsList rows whose resource type is "video" and whose media type
    // is "BLOB".
    private object MatchedBlobVideoFilter {
        fun isBlobVideo(item: MatchQuestionViewItem): Boolean =
            item is MatchedQuestionsList &&
                item.resourceType == "video" &&
                item.videoResource?.mediaType == "BLOB"
    }

    private object VideoSourceMapper {
        /**
         * The cast is unchecked, so any other item type throws ClassCastException; call it only
         * after MatchedBlobVideoFilter, as preloadVideos does.
         */
        fun toResourcePair(item: MatchQuestionViewItem): Pair<String?, String?> {
            val matchedItem = item as MatchedQuestionsList
            return matchedItem.videoResource?.resource to matchedItem.videoResource?.mediaType
        }
    }

    // A preload_bytes value that is a Double is used as a byte count, e.g. 1048576.0 gives
    // 1048576; a missing map, missing key or other type falls back to the default, and any
    // exception is logged before falling back. The cache is cleared before queuing so it holds
    // only this list's videos.
    private fun preloadVideos(items: List<MatchQuestionViewItem>) {
        if (!preloadEnabled) return

        // Read preload_bytes from the video-play-from-srp flag params.
        // Falls back to 700KiB if the flag is absent or unreadable.
        val preloadBytes = try {
            val params = FeatureFlagsHelper.getParamMap(requireContext(), "video-play-from-srp")
            (params?.get("preload_bytes") as? Double)?.toLong()
                ?: DEFAULT_PRELOAD_BYTES
        } catch (e: Exception) {
            DebugLog.logException(e)
            DEFAULT_PRELOAD_BYTES
        }

        exoPlayerCacheManager.clearCache()

        // chunked plus firstOrNull keeps only the first three blob videos, or none when there are
        // none. Entries with a blank resource or media type still count toward the three: with
        // five blobs where the second is blank, only the first and third are cached.
        items.asSequence()
            .filter { MatchedBlobVideoFilter.isBlobVideo(it) }
            .map(VideoSourceMapper::toResourcePair)
            .chunked(MAX_PRELOAD_VIDEOS) // 3 videos
            .firstOrNull()
            ?.forEach { (resource, mediaType) ->
                    if (!resource.isNullOrBlank() && !mediaType.isNullOrBlank()) {
                        exoPlayerCacheManager.cacheVideo(
                            resource,
                            preloadBytes,
                            ExoPlayerHelper.getMediaType(mediaType)
                        )
                    }
            }
    }

}
