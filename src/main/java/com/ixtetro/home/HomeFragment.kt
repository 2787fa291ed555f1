/*
 * Hosts the home screen: a collapsing app bar with two search buttons, a row of top feature icons,
 * and a paged feed of cards fed by HomeFragmentViewModel. onViewCreated fetches the view model and
 * event tracker before any setup step, because every setup method reads them and setupCardsList
 * requests page 1 at once. Data flows from the view model's LiveData into observeViewModel. That
 * method renders feed pages, routes navigation requests to ScreenNavigator by screen type, and
 * shares links or PDFs to WhatsApp. Card clicks come back through handle, which dispatches by
 * action type to deeplinks, grid selection handling or the view model. OK results for request
 * codes 101 and 102 rebuild the feed list with fresh feature ids.
 */
package com.ixtetro.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.ActivityViewModel
import com.ixtetro.usersurvey.ui.UserSurveyActivity
import com.ixtetro.AppEventDialogs
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlags
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.appendSuffix
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionWithTitle
import com.ixtetro.base.BaseAction
import com.ixtetro.base.HomeActionItem
import com.ixtetro.base.VideoMetadata
import com.ixtetro.base.GridListSection
import com.ixtetro.base.GridListWidget
import com.ixtetro.base.ItemFlag
import com.ixtetro.base.WidgetSubmit
import com.ixtetro.base.WidgetSubmitAction
import com.ixtetro.base.WidgetSubmitted
import com.ixtetro.base.extension.getDatabase
import com.ixtetro.common.model.ModelItem
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeepLinkType
import com.ixtetro.defaultPrefs
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.feed.view.FeedFragment
import com.ixtetro.hide
import com.ixtetro.home.feed.HomeFeedAdapter
import com.ixtetro.home.feed.HomeTopIconAdapter
import com.ixtetro.home.model.ChallengeFeedViewItem
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.home.model.StudentRatingPopUp
import com.ixtetro.home.model.TopFeatureView
import com.ixtetro.home.model.TopicBoosterFeedViewItem
import com.ixtetro.loadImage
import com.ixtetro.model.AppEvent
import com.ixtetro.newglobalsearch.ui.InAppSearchActivity
import com.ixtetro.orDefaultValue
import com.ixtetro.rating.viewmodel.RatingViewModel
import com.ixtetro.screennavigator.BoardScreen
import com.ixtetro.screennavigator.BottomSheetScreen
import com.ixtetro.screennavigator.CameraScreen
import com.ixtetro.screennavigator.ClassSelectionScreen
import com.ixtetro.screennavigator.DialogScreen
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.FeatureListScreen
import com.ixtetro.screennavigator.GamesScreen
import com.ixtetro.screennavigator.LanguageScreen
import com.ixtetro.screennavigator.ProfileScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.StudentClassScreen
import com.ixtetro.screennavigator.WhatsAppScreen
import com.ixtetro.setStatusBarColor
import com.ixtetro.setVisible
import com.ixtetro.show
import com.ixtetro.showToast
import com.ixtetro.survey.model.QuestionModel
import com.ixtetro.toBundle
import com.ixtetro.tracking.scroll.ScrollTracker
import com.ixtetro.ui.browser.BrowserLauncher
import com.ixtetro.ui.browser.WebViewLinkHandler
import com.ixtetro.ui.games.DnGamesActivity
import com.ixtetro.ui.games.GamePlayerActivity
import com.ixtetro.ui.pagination.InfiniteScrollListener
import com.ixtetro.utils.BannerDeeplinkHelper
import com.ixtetro.utils.ContextUtils
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.FileUtils
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.ToastHelper
import com.ixtetro.widgets.decoration.DividerDecoration
import com.ixtetro.withEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.android.support.DaggerFragment
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.functions.Consumer
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

/**
 * Acts as the ActionHandler for the feed adapter, which receives this fragment in its constructor,
 * and as the single OnClickListener for the header views.
 */
class HomeFragment : DaggerFragment(), ActionHandler<BaseAction>, View.OnClickListener {

    companion object {
        /**
         * Takes no arguments; all state is read from preferences and view models once the view
         * exists.
         */
        fun newInstance() = HomeFragment()
    }

    /**
     * DaggerFragment injects fields during onAttach, so by the time onAttach here calls super, the
     * factory can already build the activity-scoped ActivityViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolves screen objects such as CameraScreen into activities, fragments started for a
     * result, or dialogs; used by the navigation observer and several open methods.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Receives the error variants of both the feed and the rating Resource streams.
     */
    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    /**
     * Assigned in onViewCreated; every observer, click path and paging callback reads it.
     */
    private lateinit var homeFragmentViewModel: HomeFragmentViewModel
    /**
     * Shared with the host activity; stays null when the host is not a FragmentActivity, and then
     * the search-pressed, survey and camera-intent paths are skipped through safe calls.
     */
    private var activityViewModel: ActivityViewModel? = null
    /**
     * Replaced on each setupCardsList call, so updateFeedLoading and showFeedItems always talk to
     * the latest instance and a rebuilt list starts paging afresh.
     */
    private lateinit var infiniteScrollListener: InfiniteScrollListener
    /**
     * Grows the scroll-up button from 0 to 1; animateFab checks isRunning on both animators so a
     * running animation is not restarted.
     */
    private lateinit var scaleUpAnimator: Animator
    private lateinit var scaleDownAnimator: Animator
    /**
     * Taken from the application object; used by trackHomeEvent and trackHomeAction.
     */
    private lateinit var eventTracker: AnalyticsDispatcher
    /**
     * Nullable because it is found by id; every use goes through safe calls.
     */
    private var scrollUpButton: FloatingActionButton? = null
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Whether the toolbar search button is shown. It starts false to match setupAppBar hiding it,
     * so animateGlobalSearch fades only on a change of state.
     */
    private var isGlobalSearchVisible: Boolean = false
    /**
     * Created anew by each setupCardsList call; setupScrollTracking hands it the scroll tracker.
     */
    private var feedAdapter: HomeFeedAdapter? = null
    /**
     * Set from the value returned by AppEventDialogs.showAppEventDialog; nothing in this class
     * resets it.
     */
    private var activeEventFragment: Fragment? = null
    /**
     * Created once and kept across list rebuilds so carousel tracking carries over; once it is
     * non-null, setupCardsList re-adds the fast-scroll listener itself.
     */
    private var scrollTracker: ScrollTracker? = null
    /**
     * Starts true because the expanded-bar search button is shown while the app bar is fully
     * expanded.
     */
    private var isGlobalSearch1Visible: Boolean = true

    /**
     * Passed to the top icon adapter; the context check skips everything once the fragment is
     * detached. Both trackers get the fixed prefix followed by the feature type's string form as
     * the event name.
     */
    private val topIconClickListener: (TopFeatureView) -> Unit = { topFeatureView ->
        if (context != null) {
            homeFragmentViewModel.onTopFeatureClicked(topFeatureView)
            trackHomeEvent("newHomeTopIconClick" + topFeatureView.featureType)
            trackHomeAction("newHomeTopIconClick" + topFeatureView.featureType)
            homeFragmentViewModel.onTopFeatureSelected(topFeatureView.featureType)
        }
    }

    /**
     * Feature keys whose installation state is sent to the view model; getInstalledFeatureIds maps
     * each key to its id or drops it.
     */
    private val trackedFeatureKeys: List<String> = listOf(
        "NCERT_Easy_Read_Webviewer"
    )

    /**
     * The view model and the tracker are fetched before the setup calls because each setup method
     * reads them; the observers are registered before refreshHomeFeed so whatever the refresh
     * posts reaches them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(activity, R.color.redTomato)
        homeFragmentViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HomeFragmentViewModel::class.java)
        eventTracker = getEventTracker()
        scrollUpButton = view.findViewById(R.id.fabScrollUp)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        trackHomeEvent("HomeInBottomClick")

        // Recorded on every view creation, so coming back after the view was destroyed counts as
        // another session start.
        homeFragmentViewModel.trackAnalyticsEvent(
            AnalyticsEvent("AppSessionStarted", hashMapOf(), ignoreSnowplow = true)
        )
        DebugLog.log("HomeInBottomClick")
        setupTopOptions()
        setupCardsList()
        observeViewModel()
        refreshHomeFeed()
        initAnimators()
        setupClickListeners()
        observeNotificationEvents()
        setupClassLabel()
        setupToolTip()
        // The shimmer stays until the first Progress(false) from the feed stream, when
        // updateFeedLoading hides it.
        showShimmer()
        setupAppBar()
        // Adds the fast-scroll listener after setupCardsList cleared the list's listeners; later
        // rebuilds re-add it from inside setupCardsList.
        setupScrollTracking()
    }

    /**
     * Builds or rebuilds the feed list from scratch: a new layout manager, paging listener and
     * adapter, then a request for page 1. Runs on view creation, on a reloadCards event and after
     * class or feature changes, so already loaded cards are dropped along with the old adapter.
     */
    private fun setupCardsList() {
        // This also removes the fast-scroll tracker listener added in setupScrollTracking. A
        // rebuild through reloadCards, onActivityResult or refreshSelectedClass adds it back below.
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList).clearOnScrollListeners()
        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList).layoutManager =
            linearLayoutManager
        // loadPage gets the page number from InfiniteScrollListener; the context check keeps
        // getInstalledFeatureIds from calling requireContext after detach.
        infiniteScrollListener = object : InfiniteScrollListener(linearLayoutManager) {
            override fun loadPage(page: Int) {
                if (context != null) {
                    homeFragmentViewModel.loadFeed(page, getInstalledFeatureIds())
                }
                // The page event is tracked even when the detached check skipped the load.
                trackHomeEvent("newHomeScrollPage" + page)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Passes true (shrink) when the scroll has no vertical movement or the list is at
                // its top, and false (grow) otherwise; for example dy 12 at offset 300 gives
                // false, so scaleUpAnimator runs.
                animateFab(dy == 0 || recyclerView.computeVerticalScrollOffset() == 0)
            }

        }.also {
            // Marks page 1 as current because this method requests page 1 itself below.
            it.setPage(1)
        }
        // This fragment is the handler that receives card actions through handle.
        feedAdapter = HomeFeedAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList)
            .addOnScrollListener(infiniteScrollListener)
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList).apply {
            adapter = feedAdapter
        }
        // On the first call scrollTracker is still null and onViewCreated calls
        // setupScrollTracking afterwards. On rebuilds this re-adds the fast-scroll listener
        // removed above and gives the new adapter the existing tracker.
        if (scrollTracker != null) {
            setupScrollTracking()
        }
        if (context != null) {
            // Requests the first page directly instead of waiting for a scroll.
            homeFragmentViewModel.loadFeed(1, getInstalledFeatureIds())
        }
        trackHomeEvent("newHomeScrollPage" + 1)
    }

    /**
     * The adapter forwards icon clicks to topIconClickListener and is fed from topFeatures; the
     * installed feature ids are then handed to the view model, and the class button shows the
     * stored display name.
     */
    private fun setupTopOptions() {
        val topIconAdapter = HomeTopIconAdapter(topIconClickListener, requireActivity())

        requireView().findViewById<RecyclerView>(R.id.topOptionsList).apply {
            adapter = topIconAdapter
            addItemDecoration(
                DividerDecoration(
                    ContextCompat.getColor(
                        context!!, R.color.grey_light
                    )
                )
            )
        }
        // Each emission replaces the adapter's options; the observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        homeFragmentViewModel.topFeatures.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RecyclerView>(R.id.topOptionsList)
                .run {
                    (adapter as HomeTopIconAdapter).submitTopOptions(it)
                }
        })
        homeFragmentViewModel.setFeatureIds(
            getInstalledFeatureIds()
        )

        // An unsaved class shows as empty text.
        val className = defaultPrefs(context!!).getString("student_class_display", "")

        requireView().findViewById<AppCompatButton>(R.id.userSelectedClass).apply {
            text = className
        }
    }

    /**
     * Creates the carousel ScrollTracker once and reuses it, with its errors dropped by
     * ErrorIgnorer. The extra listener pauses tracking while the list moves fast: a callback with
     * more than 150 pixels of vertical movement, such as dy -200, pauses it, while dy 40 resumes
     * it.
     */
    private fun setupScrollTracking() {
        scrollTracker = scrollTracker ?: ScrollTracker(
            onMessageCallback = {
                trackCarouselEvent(it)
            },
            onErrorCallback = ErrorIgnorer
        )
        // Called on every rebuild, since setupCardsList creates a new adapter that has no tracker
        // yet.
        feedAdapter?.setTrackingBus(scrollTracker!!)

        requireView().findViewById<RecyclerView>(R.id.homepageCardsList)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (abs(dy) > 150) {
                        scrollTracker?.pause()
                    } else {
                        scrollTracker?.resume()
                    }
                }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityViewModel = (context as? FragmentActivity)?.let {
            ViewModelProviders.of(it, viewModelFactory).get(ActivityViewModel::class.java)
        }
    }

    /**
     * Opens class selection with request code 101, whose OK result makes onActivityResult call
     * refreshSelectedClass.
     */
    fun openClassChange() {
        Bundle().putBoolean("intentSourceLibrary", false)
        homeFragmentViewModel.trackFeedEvent("openClasspageFromHome")
        screenNavigator.startFragmentForResult(this, ClassSelectionScreen, null, 101)
        trackHomeEvent("openClasspageFromHome")
    }

    /**
     * Opens the camera screen with no extras; reached from the curved top bar click.
     */
    private fun openAskQuestion() {
        screenNavigator.startActivity(
            requireContext(), CameraScreen, null
        )
        trackHomeEvent("newHomeAskQuestionClick")
        trackHomeAction("ask_question_home_page")
    }

    /**
     * isPressed tells the search screen whether the touch landed on the button's right-hand
     * drawable; the view model records HomeFragment as the search source.
     */
    private fun openSearch(isPressed: Boolean) {
        ContextUtils.runWithContext(context) {
            InAppSearchActivity.startActivity(it, "HomeFragment", isPressed)
        }
        trackHomeEvent("search_icon_click")
        trackHomeAction("search_icon_click")
        homeFragmentViewModel.setSearchSource("HomeFragment")
    }

    /**
     * A null or empty URL gives a generic error toast; otherwise the URL opens through
     * BrowserLauncher with a default Custom Tabs intent and a WebViewLinkHandler.
     */
    private fun openExternalUrl(uri: String?) {
        if (uri.isNullOrEmpty()) {
            ToastHelper.showGenericError(context)
        } else {
            homeFragmentViewModel.trackEvent(
                "easyreader_webview_click",
                hashMapOf("source" to "home")
            )
            BrowserLauncher.open(
                context,
                CustomTabsIntent.Builder().build(),
                Uri.parse(uri),
                WebViewLinkHandler()
            )
        }
    }

    /**
     * Without a game URL the games list opens; with one, the player opens that game directly, and
     * a null title is tracked as empty text.
     */
    private fun openGame(gameTitle: String?, gameUrl: String?) {
        if (gameUrl.isNullOrEmpty()) {
            homeFragmentViewModel.trackEvent("games_view", hashMapOf("source" to "home"))
            startActivity(Intent(requireContext(), DnGamesActivity::class.java))
        } else {
            homeFragmentViewModel.trackEvent(
                "games_click",
                hashMapOf("game" to (gameTitle ?: ""), "source" to "home")
            )
            startActivity(GamePlayerActivity.getStartIntent(requireContext(), gameTitle, gameUrl))
        }
    }

    /**
     * Reached from the showCameraFirst stream. False does nothing; true opens the camera with the
     * activity's intent data, which is null when there is no ActivityViewModel.
     */
    private fun showCameraPageFirst(isSelectedGrade: Boolean) {
        if (isSelectedGrade) {
            context?.let {
                screenNavigator.startActivity(
                    it,
                    CameraScreen,
                    activityViewModel?.getIntentData()
                )
            }
        }
    }

    /**
     * Jumps without smooth scrolling, then expands the app bar with animation, so the offset
     * listener restores the expanded-state search buttons.
     */
    private fun scrollToTop() {
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList).scrollToPosition(0)
        appBarLayout.setExpanded(true, true)
        trackHomeEvent("newHomeScrollToTopClick")
    }

    /**
     * Registers every view-model stream on viewLifecycleOwner, so a new view gets fresh observers
     * and the old ones stop with the destroyed view. Event-wrapped streams use
     * getContentIfNotHandled so a value delivered again on re-observation is not acted on twice.
     */
    private fun observeViewModel() {
        homeFragmentViewModel.run {
            // Carries a triple of link, image path and message; a null link shows an error toast
            // and clears isLoading.
            branchLinkEvent.observe(viewLifecycleOwner, Observer {
                it?.getContentIfNotHandled()?.run {
                    val branchLink = first
                    val imageFilePath = second
                    val message = third
                    if (branchLink != null) {
                        shareOnWhatsApp(branchLink, imageFilePath, message)
                    } else {
                        showBranchLinkError()
                    }
                }
            })
            // A search-pressed signal from the activity scrolls the feed back to the top.
            activityViewModel?.isSearchPressed()?.observe(viewLifecycleOwner, Observer { isPressed ->
                if (isPressed)
                    scrollToTop()
            })
            activityViewModel?.surveyToShow()?.observe(viewLifecycleOwner, Observer { survey ->
                survey.getContentIfNotHandled()?.let { startActivity(UserSurveyActivity.getStartIntent(requireContext(), it)) }
            })
            // A null result shows a generic error. In both branches isLoading is cleared, which
            // hides the share progress bar through the isLoading observer.
            sharePdfResult.observe(viewLifecycleOwner, Observer {
                if (it == null) {
                    this@HomeFragment.showToast(getString(R.string.somethingWentWrong))
                    this.isLoading.value = false
                } else {
                    val pdfFile = it.first
                    val message = it.second
                    this.isLoading.value = false
                    sharePdfToWhatsApp(pdfFile, message)
                }
            })
            isLoading.observe(viewLifecycleOwner, Observer {
                updateShareProgressBarState(it)
            })

            // Routes each navigation request by screen. Class-related screens use request 101,
            // feature-list and WhatsApp screens use 102 (see onActivityResult), dialog screens go
            // to the child fragment manager, and any other screen starts as an activity.
            navigateLiveData.observe(viewLifecycleOwner, Observer {
                val navigationModel = it.getContentIfNotHandled()
                if (navigationModel != null) {
                    // The argument map becomes a Bundle, or null when the request carries none,
                    // and the string lookups below then give null.
                    val args = navigationModel.hashMap?.toBundle()
                    val activityContext = context
                    if (activityContext != null) {
                        when (navigationModel.screen) {
                            StudentClassScreen -> screenNavigator.startFragmentForResult(
                                this@HomeFragment, navigationModel.screen, args, 101
                            )
                            FeatureListScreen -> screenNavigator.startFragmentForResult(
                                this@HomeFragment, navigationModel.screen, args, 102
                            )
                            WhatsAppScreen -> {
                                // WhatsAppScreen opens only when the WhatsApp package is
                                // installed; otherwise a toast asks the user to install it.
                                if (IntentUtils.isPackageInstalled("com.whatsapp", activity!!)) {
                                    screenNavigator.startFragmentForResult(
                                        this@HomeFragment, navigationModel.screen, args, 102
                                    )
                                } else {
                                    this@HomeFragment.showToast(getString(R.string.string_install_whatsApp))
                                }
                            }
                            ProfileScreen, LanguageScreen, BoardScreen ->
                                screenNavigator.startFragmentForResult(
                                    this@HomeFragment, navigationModel.screen, args, 101
                                )
                            BottomSheetScreen, DialogScreen -> screenNavigator.showDialog(
                                this@HomeFragment, navigationModel.screen, args, childFragmentManager
                            )
                            ExternalUrlScreen -> openExternalUrl(args?.getString("external_url"))
                            GamesScreen -> openGame(
                                args?.getString("game_title"),
                                args?.getString("game_url")
                            )
                            else -> screenNavigator.startActivity(
                                activityContext, navigationModel.screen, args
                            )
                        }
                    }
                }
            })

            showCameraFirst.observe(viewLifecycleOwner, Observer(::showCameraPageFirst))

            // Success appends a page; Progress toggles the paging lock, spinner and shimmer; each
            // error kind goes to the shared ErrorHandler.
            homeFeedLiveData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> showFeedItems(it.data)
                    is Resource.ApiError -> networkErrorHandler.onApiError(it.error)
                    is Resource.BadRequest -> networkErrorHandler.onUnauthorized()
                    is Resource.Failure -> networkErrorHandler.onGenericError()
                    is Resource.Progress -> updateFeedLoading(it.loading)
                }
            })

            shareProgressBarState.observe(viewLifecycleOwner, Observer(::updateShareProgressBarState))

            // Each emitted event name is sent to both trackHomeEvent and trackHomeAction.
            homeActionEvent.observe(
                viewLifecycleOwner,
                Observer {
                    trackHomeEvent(it)
                    trackHomeAction(it)
                }
            )
            // Empty messages are ignored, so an empty value posts no toast.
            toastMessage.observe(viewLifecycleOwner,
                Observer {
                    if (it.isNotEmpty()) {
                        ToastHelper.showToast(activity!!, it)
                    }
                }
            )
            // Replaces one challenge card in place at the position the item carries.
            updatedChallengeItem.observe(viewLifecycleOwner, Observer {
                if (it != null)
                    updateChallengeItem(it)
            })
            // EventObserver hands over each event once; true rebuilds the whole list and drops the
            // loaded pages.
            reloadCards.observe(viewLifecycleOwner, EventObserver {
                if (it) {
                    setupCardsList()
                }
            })
            // True closes the rating pop-up: the fragment tagged rating_tag is removed and its
            // container hidden. False does nothing.
            ratingPopUpVisibility.observe(viewLifecycleOwner, Observer {
                if (it) {
                    if (childFragmentManager.findFragmentByTag("rating_tag") != null) {
                        val fragment =
                            childFragmentManager.findFragmentByTag("rating_tag")!!
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                    requireView().findViewById<FrameLayout>(R.id.studentDialogFragment)
                        .hide()
                }
            })

            // Rating data uses the same error routing as the feed, and its Progress also drives
            // the feed spinner and shimmer.
            studentRatingLiveData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> showRatingPopUps(it.data)
                    is Resource.ApiError -> networkErrorHandler.onApiError(it.error)
                    is Resource.BadRequest -> networkErrorHandler.onUnauthorized()
                    is Resource.Failure -> networkErrorHandler.onGenericError()
                    is Resource.Progress -> updateFeedLoading(it.loading)
                }
            })
        }
    }

    /**
     * Runs after a 101 result: re-reads the class display name and the banner label, resends the
     * feature ids and rebuilds the feed from page 1.
     */
    private fun refreshSelectedClass() {
        val className =
            defaultPrefs(context!!).getString("student_class_display", "")
        setupClassLabel()
        requireView().findViewById<AppCompatButton>(R.id.userSelectedClass)
            .apply {
                text = className
            }

        homeFragmentViewModel.setFeatureIds(
            getInstalledFeatureIds()
        )
        setupCardsList()
    }

    /**
     * setLoading keeps the paging listener from requesting another page while one loads; every
     * false also stops and hides the shimmer.
     */
    private fun updateFeedLoading(isLoading: Boolean) {
        infiniteScrollListener.setLoading(isLoading)
        requireView().findViewById<ProgressBar>(R.id.progressBarHomeFeed).setVisible(isLoading)

        if (!isLoading) {
            hideShimmer()
        }
    }

    private fun updateShareProgressBarState(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBarHomeFeedShare).setVisible(isLoading)
    }

    private fun shareOnWhatsApp(branchLink: String, imageFilePath: String?, message: String?) {
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(
            Intent.EXTRA_TEXT,
            listOfNotNull(message, branchLink).joinToString(" ")
        )
        if (imageFilePath == null) {
            whatsappIntent.type = "text/plain"
        } else {
            whatsappIntent.type = "image/*"
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageFilePath))
        }
        // When no app can take the intent, a toast asking to install WhatsApp is shown instead of
        // a launch.
        if (IntentUtils.isAppAvailable(activity, whatsappIntent)) {
            startActivity(whatsappIntent)
        } else {
            Toast.makeText(activity, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Wraps the file in a content URI from the app's FileProvider authority so WhatsApp can read
     * it under the granted permission; getUriForFile throws if the file lies outside the paths
     * that provider exposes.
     */
    private fun sharePdfToWhatsApp(pdfFile: File, message: String) {
        val activity = activity!!
        val uri = FileProvider.getUriForFile(activity, "com.ixtetro.provider", pdfFile)
        val share = Intent(Intent.ACTION_SEND)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "application/pdf"
        share.setPackage("com.whatsapp")
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.putExtra(Intent.EXTRA_TEXT, message)
        if (IntentUtils.isAppAvailable(context, share)) {
            startActivity(share)
            trackHomeEvent("homepageSharePdf")
            // A second event carries the file name with the pdf suffix, so each shared document is
            // counted under its own name.
            val fileName = appendSuffix(
                FileUtils.getFileName(pdfFile.absolutePath),
                "pdf"
            )
            trackHomeEvent("homepageSharePdf" + fileName)
        } else {
            Toast.makeText(context, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Turns ScrollTracker messages into structured events: view_added becomes home_carousel_shown,
     * and track_view_duration becomes home_carousel_impression with the tracker's score. Any other
     * name is dropped.
     */
    private fun trackCarouselEvent(scrollEvent: ScrollTracker.ScrollEvent) {
        when (scrollEvent.name) {
            "view_added" -> {
                homeFragmentViewModel.trackStructuredEvent(
                    StructuredEvent(
                        component = "home-carousel",
                        event = "home_carousel_shown",
                        pageName = scrollEvent.title,
                        position = scrollEvent.position.toString(),
                        extra = scrollEvent.extra
                    )
                )
            }
            "track_view_duration" -> {
                homeFragmentViewModel.trackStructuredEvent(
                    StructuredEvent(
                        component = "home-carousel",
                        event = "home_carousel_impression",
                        pageName = scrollEvent.title,
                        position = scrollEvent.position.toString(),
                        score = scrollEvent.score,
                        extra = scrollEvent.extra,
                    )
                )
            }
        }
    }

    /**
     * slideOffset is the collapsed fraction of the app bar, from 0 to 1. At half collapsed or more
     * the expanded-bar search button fades out, and below half it fades back in. The flag makes
     * each fade run once per crossing, so offsets 0.6 then 0.7 fade only once.
     */
    private fun animateGlobalSearch1(slideOffset: Float) {
        if (slideOffset >= 0.5f) {
            if (isGlobalSearch1Visible) {
                fadeView(requireView().findViewById<AppCompatButton>(R.id.globalSearch1), 100, View.GONE);
                isGlobalSearch1Visible = false
            }
        } else {
            if (!isGlobalSearch1Visible) {
                fadeView(requireView().findViewById<AppCompatButton>(R.id.globalSearch1), 100, View.VISIBLE);
                isGlobalSearch1Visible = true
            }
        }
    }

    /**
     * Mirrors animateGlobalSearch1 for the toolbar search button: at half collapsed or more it
     * fades in, is enabled and replaces the title, and below half it fades out, is disabled and
     * the title returns. Disabling matters because fadeView only animates alpha, and a disabled
     * view does not pass touches to its touch listener.
     */
    private fun animateGlobalSearch(slideOffset: Float) {
        if (slideOffset >= 0.5f) {
            if (!isGlobalSearchVisible) {
                fadeView(requireView().findViewById<AppCompatButton>(R.id.globalSearch), 100, View.VISIBLE);
                isGlobalSearchVisible = true;
                requireView().findViewById<AppCompatButton>(R.id.globalSearch).isEnabled = true
                requireView().findViewById<TextView>(R.id.toolbarTitle).hide()
            }
        } else {
            if (isGlobalSearchVisible) {
                fadeView(requireView().findViewById<AppCompatButton>(R.id.globalSearch), 100, View.GONE);
                isGlobalSearchVisible = false;
                requireView().findViewById<AppCompatButton>(R.id.globalSearch).isEnabled = false
                requireView().findViewById<TextView>(R.id.toolbarTitle).show()
            }
        }
    }

    /**
     * Only challenge items are applied; any other item type is ignored.
     */
    private fun updateChallengeItem(item: HomeFeedViewItem) {
        if (item is ChallengeFeedViewItem) {
            requireView().findViewById<RecyclerView>(R.id.homepageCardsList)
                .run {
                    (adapter as HomeFeedAdapter).updateItem(
                        item.position,
                        item
                    )
                }
        }
    }

    /**
     * The scale check skips an animation toward the scale the button already has; for example
     * scaleX 0 with scrollingUp true does nothing.
     */
    private fun animateFab(scrollingUp: Boolean) {
        when {
            scrollingUp -> {
                if (scaleDownAnimator.isRunning || scrollUpButton?.scaleX?.compareTo(0f) == 0) return
                scaleDownAnimator.start()
            }
            else -> {
                if (scaleUpAnimator.isRunning || scrollUpButton?.scaleX?.compareTo(1f) == 0) return
                scaleUpAnimator.start()
            }
        }
    }

    /**
     * Sends the event with the network type plus the student id and class from StudentPrefs, using
     * the default flush; it is skipped when the fragment has no activity.
     */
    private fun trackHomeEvent(event: String) {
        activity?.run {
            eventTracker.withEvent(event)
                .setNetworkState(NetworkUtils.getNetworkType(this).toString())
                .setStudentId(StudentPrefs.getStudentId())
                .addParam("class", StudentPrefs.getStudentClass())
                .setScreenName("newHomePage")
                .flush()
        }
    }

    /**
     * Sends the same kind of payload as trackHomeEvent, but the student id and class are read from
     * the default preferences through orDefaultValue, and the event goes out through
     * flushCleverTap.
     */
    private fun trackHomeAction(event: String) {
        activity?.run {
            eventTracker.withEvent(event)
                .setNetworkState(NetworkUtils.getNetworkType(this).toString())
                .setStudentId(defaultPrefs(this).getString("student_id", "").orDefaultValue())
                .addParam("class", defaultPrefs(this).getString("student_class", "").orDefaultValue())
                .setScreenName("newHomePage")
                .flushCleverTap()
        }
    }

    /**
     * The banner text comes from the camera data map, keyed by the stored class. When the map is
     * missing, lacks that class or holds a non-string value, the default solution title is used.
     */
    private fun setupClassLabel() {
        val prefs = defaultPrefs(context!!)

        val studentClass = prefs.getString("student_class", "") ?: ""

        val cameraObjects = StudentPrefs.getCameraData() ?: HashMap()

        requireView().findViewById<TextView>(R.id.textView9).text =
            cameraObjects[studentClass] as? String ?: getString(R.string.title_homeFeed_turantMilegaSolution)
    }

    /**
     * The search buttons get both a click listener and a touch listener; the touch listener
     * returns false so the click still goes through, and onClick does nothing for globalSearch.
     */
    private fun setupClickListeners() {
        scrollUpButton?.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.globalSearch)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.globalSearch1)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.userSelectedClass)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.mainCurvedTopBar)
            .setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.imageViewUser)
            .setOnClickListener(this)
        // A touch on the right drawable opens search as pressed, elsewhere as not pressed
        requireView().findViewById<AppCompatButton>(R.id.globalSearch)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The drawable zone starts at the button's right edge minus the right
                    // drawable's width; for example right 900 and width 60 give 840, so an
                    // ACTION_UP at rawX 850 opens search as pressed.
                    if (event.rawX >= (requireView().findViewById<Button>(R.id.globalSearch)
                            .right - (requireView().findViewById<Button>(R.id.globalSearch)
                            .compoundDrawables[2].bounds.width()))
                    ) {
                        openSearch(true)
                    } else if (event.rawX < (requireView().findViewById<Button>(R.id.globalSearch)
                            .right - (requireView().findViewById<Button>(R.id.globalSearch)
                            .compoundDrawables[2].bounds.width()))
                    ) {
                        openSearch(false)
                    }
                }
                return@setOnTouchListener false
            }
        // The same split applies to the expanded-bar search button.
        requireView().findViewById<AppCompatButton>(R.id.globalSearch1)
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= (requireView().findViewById<Button>(R.id.globalSearch1)
                            .right - (requireView().findViewById<Button>(R.id.globalSearch1)
                            .compoundDrawables[2].bounds.width()))
                    ) {
                        openSearch(true)
                    } else if (event.rawX < (requireView().findViewById<Button>(R.id.globalSearch1)
                            .right - (requireView().findViewById<Button>(R.id.globalSearch1)
                            .compoundDrawables[2].bounds.width()))
                    ) {
                        openSearch(false)
                    }
                }
                return@setOnTouchListener false
            }
    }

    private fun refreshHomeFeed() {
        homeFragmentViewModel.refreshFeed()
    }

    private fun initAnimators() {
        scaleDownAnimator = createScaleDownAnimator()
        scaleUpAnimator = createScaleUpAnimator()
    }

    /**
     * Uses ValueAnimator's default duration, and each frame writes the same value to both axes so
     * the button shrinks evenly to 0.
     */
    private fun createScaleDownAnimator(): ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener {
            scrollUpButton?.scaleX = it.animatedValue as Float
            scrollUpButton?.scaleY = it.animatedValue as Float
        }
    }

    private fun createScaleUpAnimator(): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            scrollUpButton?.scaleX = it.animatedValue as Float
            scrollUpButton?.scaleY = it.animatedValue as Float
        }
    }

    /**
     * Called from both event-query observers. It shows only the first event in the list, writes
     * that event through quizDao, and sends an ncert_re_entry_home feed event for playlist events.
     * A null or empty list does nothing.
     */
    @Synchronized
    private fun showAppEvents(appEvents: List<AppEvent>?) {
        appEvents?.run {
            if (appEvents.isEmpty()) {
                return
            }
            // Only one app event dialog is ever shown by this fragment
            if (activeEventFragment != null || activeEventFragment?.isVisible == true) return
            val appEvent = appEvents.first()

            AppEventDialogs.showAppEventDialog(childFragmentManager, appEvent).also {
                activeEventFragment = it
            }

            this@HomeFragment.getDatabase(context)?.run {
                quizDao.insertEvent(appEvent)
            }
            if (appEvent.event == "playlist") {
                homeFragmentViewModel.trackFeedEvent("ncert_re_entry_home")
            }
        }
    }

    /**
     * An empty page marks the last page and attaches a FeedFragment to the same RecyclerView,
     * which the adapter then keeps. Every page, empty or not, is appended, and each item is
     * checked for a view event on exam corner, booster and challenge cards.
     */
    private fun showFeedItems(feedItemList: List<HomeFeedViewItem>) {
        if (feedItemList.isEmpty()) {
            infiniteScrollListener.isLastPage = true
            if (activity != null) {
                FeedFragment.newInstance(true, "home").also {
                    it.attachToRecycler(
                        requireView().findViewById<RecyclerView>(R.id.homepageCardsList)
                    )
                }.run {
                    (this@HomeFragment.requireView().findViewById<RecyclerView>(R.id.homepageCardsList).adapter as HomeFeedAdapter).setFeedFragment(
                        this
                    )
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.homepageCardsList).run {
            (adapter as HomeFeedAdapter).appendItems(
                feedItemList
            )
        }
        feedItemList.forEach {
            when {
                it.viewType == R.layout.item_home_widget_exam_corner ->
                    homeFragmentViewModel.trackFeedEvent("ViewExamCorner")
                // Topic booster layouts are split by widget name; any other name sends nothing.
                it.viewType == R.layout.item_home_feed_topic_booster && it is TopicBoosterFeedViewItem -> {
                    if (it.widgetName == "TOPIC_BOOSTER")
                        homeFragmentViewModel.trackFeedEvent("ViewTopicBooster")
                    else if (it.widgetName == "BOARD_EXAM_BOOSTER")
                        homeFragmentViewModel.trackFeedEvent("ViewExamBooster")
                }
                it.viewType == R.layout.item_home_feed_challenge ->
                    homeFragmentViewModel.trackFeedEvent("ViewChallengeofDay")
            }
        }
    }

    /**
     * Acts on each StudentRatingPopUp whose shouldShow is true and whose subData is non-null: it
     * reveals the container, seeds the question, adds the pop-up fragment and sets the visibility
     * flag. The question text is the header and sub-header joined by a newline, skipping nulls.
     */
    private fun showRatingPopUps(ratingItem: List<ModelItem>) {
        ratingItem.forEach {
            val item = it
            if (item is StudentRatingPopUp && item.shouldShow && item.subData != null) {
                requireView().findViewById<FrameLayout>(R.id.studentDialogFragment)
                    .show()
                // The pop-up's rating fragment reads its question from this fragment's RatingViewModel;
                // once the student rated (it moved on), the pop-up closes.
                ViewModelProvider(this)[RatingViewModel::class.java].apply {
                    questionsLiveData.value = listOf(QuestionModel(listOfNotNull(item.subData.header, item.subData.subHeader).joinToString("\n"), getString(R.string.next)))
                    currentPosition.observe(viewLifecycleOwner, Observer { if (it > 0) homeFragmentViewModel.ratingPopUpVisibility.value = true })
                }
                childFragmentManager.beginTransaction().apply {
                    add(
                        R.id.studentDialogFragment, RatingPopupFactory.create(item.subData), "rating_tag"
                    )
                }.commit()
                // Any exception from setFlag is swallowed; the pop-up transaction is already
                // committed by then.
                try {
                    homeFragmentViewModel.setFlag("RatingWidgetVisible", true)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Nothing happens when detached; otherwise the toast shows and the share spinner is cleared.
     */
    private fun showBranchLinkError() {
        context?.getString(R.string.error_branchLinkNotFound)?.let { msg ->
            showToast(msg)
            homeFragmentViewModel.isLoading.value = false
        }
    }

    /**
     * Checks run in a fixed order and an action matching several takes the first branch. Video
     * metadata goes to handleHomeAction, grid selection actions to handleSelection, home action
     * items and deeplink-labelled actions to BannerDeeplinkHelper, and everything else to the view
     * model. Actions are ignored when the fragment is detached.
     */
    override fun handle(action: BaseAction) {
        if (context != null) {
            if (action is VideoMetadata) {
                handleHomeAction(action)
            } else if (action is ItemFlag || action is WidgetSubmitted || action is GridListWidget || action is GridListSection
                || action is WidgetSubmitAction || action is WidgetSubmit) {
                handleSelection(action)
            } else if (action is HomeActionItem) {
                BannerDeeplinkHelper.openActionDeeplink(requireContext(), action.screenName, action.actionData, IxteTro.getInstance().getEventTracker())
            } else if (action is ActionWithTitle && DeepLinkType.fromActivity(action.label) != null) {
                // A card whose action names a deeplink (the PDF card's pdf_viewer) opens it with the card's data.
                BannerDeeplinkHelper.openActionDeeplink(requireContext(), action.label, action.actionData, IxteTro.getInstance().getEventTracker())
            } else {
                homeFragmentViewModel.handleAction(action, requireContext())
            }
        }
    }

    private fun handleHomeAction(action: VideoMetadata) {
    }

    /**
     * The grid widgets' picks: HomeViewModel keeps the flagged items (shared with the other-list
     * sheets, which read it from this fragment) and submits them to the widget's endpoint, as it
     * does the one item picked in a single-choice grid or a subject card.
     */
    private fun handleSelection(action: BaseAction) {
        // The same fragment-scoped instance is returned on every call.
        val homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        when (action) {
            is ItemFlag -> homeViewModel.onItemFlagged(action)
            is WidgetSubmitted -> homeViewModel.submitSelection(action.submitUrlEndpoint, action.widgetName)
            is WidgetSubmitAction -> homeViewModel.submitSelection(action.submitUrlEndpoint, action.widgetName, action.id)
            is WidgetSubmit -> homeViewModel.submitSelection(action.submitUrlEndpoint, action.widgetName, action.subjectName)
            is GridListWidget -> GridOtherListBottomSheet.newInstance(action.title, ArrayList(action.otherList),
                action.submitUrlEndpoint, action.widgetName).show(childFragmentManager, "grid_other_list")
            is GridListSection -> OtherListBottomSheet.newInstance(action.title, ArrayList(action.othersList),
                action.submitUrlEndpoint, action.widgetName).show(childFragmentManager, "other_list")
            else -> {}
        }
    }

    /**
     * Reloads the avatar on each resume so a changed picture shows on return; a blank URL leaves
     * the view as it is.
     */
    override fun onResume() {
        super.onResume()
        val profileImageUrl =
            defaultPrefs(context!!).getString("image_url", "") ?: ""
        if (profileImageUrl.isNotBlank()) {
            requireView().findViewById<CircleImageView>(R.id.imageViewUser)
                .loadImage(profileImageUrl, R.drawable.ic_person_grey)
        }
    }

    /**
     * Only RESULT_OK counts: 101 refreshes the class-dependent state, and 102 resends the feature
     * ids and rebuilds the list. Any other result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            refreshSelectedClass()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            homeFragmentViewModel.setFeatureIds(
                getInstalledFeatureIds()
            )
            setupCardsList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Receives errors from ScrollTracker and drops them.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // ignore
        }
    }

    /**
     * The safe calls skip a missing shimmer layout.
     */
    private fun hideShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            ?.stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            ?.hide()
    }

    private fun showShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            ?.startShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
            ?.show()
    }

    /**
     * verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed, so
     * seekPosition runs from 0 to 1; for example offset -300 with range 600 gives 0.5, where both
     * buttons switch. The toolbar search button starts faded out and disabled, using duration 0,
     * to match the expanded state.
     */
    private fun setupAppBar() {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange
            animateGlobalSearch1(seekPosition)
            animateGlobalSearch(seekPosition)
        })
        fadeView(requireView().findViewById<AppCompatButton>(R.id.globalSearch), 0, View.GONE);
        requireView().findViewById<AppCompatButton>(R.id.globalSearch).isEnabled = false
        requireView().findViewById<TextView>(R.id.toolbarTitle).show()
    }

    /**
     * Only animates alpha, and fillAfter keeps the final alpha. The visibility argument picks the
     * direction but is never applied to the view.
     */
    private fun fadeView(view: View, duration: Long, visibility: Int) {
        val anim: AlphaAnimation =
            if (visibility == View.VISIBLE)
                AlphaAnimation(0f, 1.0f)
            else
                AlphaAnimation(1.0f, 0f)
        anim.duration = duration
        anim.fillAfter = true;
        view.startAnimation(anim)
    }

    /**
     * Two queries feed the same showAppEvents: notification_setting events, and video or playlist
     * events, for the home screen.
     */
    private fun observeNotificationEvents() {
        getDatabase(context)?.run {
            quizDao.getEventsLiveData("home", listOf("notification_setting"))?.observe(
                viewLifecycleOwner,
                Observer {
                    showAppEvents(it)
                })
        }
        getDatabase(context)?.run {
            quizDao.getEventsLiveData("home", listOf("video", "playlist"))?.observe(
                viewLifecycleOwner,
                Observer {
                    showAppEvents(it)
                })
        }
    }

    /**
     * The tooltip shows until Got it is tapped once; the saved flag keeps it hidden on later
     * launches.
     */
    private fun setupToolTip() {
        context?.let { currentContext ->
            if (!defaultPrefs(currentContext).getBoolean("tool_tip_checked_once", false))
                requireView().findViewById<Group>(R.id.toolTipGroup)?.show()
        }
        requireView().findViewById<AppCompatTextView>(R.id.textViewGotIt).setOnClickListener {
            context?.let { currentContext ->
                defaultPrefs(currentContext).edit().putBoolean("tool_tip_checked_once", true).apply()
                requireView().findViewById<Group>(R.id.toolTipGroup)?.hide()
            }
        }
    }

    private fun getEventTracker(): AnalyticsDispatcher {
        return (activity?.applicationContext as IxteTro).analyticsDispatcher
    }

    /**
     * Matches the clicked view by identity against fresh lookups. The curved top bar opens the
     * camera, and the avatar opens the navigation drawer only when the host is MainActivity.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<ConstraintLayout>(R.id.mainCurvedTopBar) -> {
                homeFragmentViewModel.trackTopClick("HomepageTop")
                openAskQuestion()
                trackHomeEvent("newHomeAskQuestionClickWithFullActionBar")
            }
            requireView().findViewById<FloatingActionButton>(R.id.fabScrollUp) -> scrollToTop()
            scrollUpButton -> scrollToTop()
            requireView().findViewById<AppCompatButton>(R.id.globalSearch) -> {
                // search is opened from the touch listener
            }
            requireView().findViewById<AppCompatButton>(R.id.userSelectedClass) ->
                openClassChange()
            requireView().findViewById<CircleImageView>(R.id.imageViewUser) ->
                if (activity != null && activity is MainActivity) {
                    homeFragmentViewModel.trackFeedEvent("hamburger_click")
                    (activity as MainActivity).openNavigationDrawer()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        homeFragmentViewModel.homeFeedLiveData.removeObservers(this)
    }

    /**
     * Maps each tracked key to its feature id when installed, using -1 as a marker that is
     * filtered out afterwards; for example a single key that is not installed gives an empty list.
     */
    private fun getInstalledFeatureIds(): List<Int> {
        return trackedFeatureKeys.map {
            if (FeatureFlags.isInstalled(requireContext(), it)) {
                FeatureFlags.getFeatureId(requireContext(), it)
            } else {
                -1
            }
        }.filter { it != -1 }
    }
}
