/*
 * Hosts the app's main screen: a navigation host driven by a bottom navigation bar, plus a
 * right-side drawer that can only be opened from code. onCreate wires everything in a fixed order.
 * Injection comes first, then the tracker, then init() (which creates the view model). The
 * LiveData observers, the deeplink retry timer and the NavController follow, and only then are the
 * launching intent, reminder alarms and event-bus subscription handled. View-model LiveData drives
 * the badges, drawer rows and pop-up dialogs. SharedPreferences counters and flags decide how
 * often each dialog, badge or one-off alarm appears across launches.
 */
package com.ixtetro

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.chaos.view.PinView
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.EventBus.AttendanceMarkedEvent
import com.ixtetro.EventBus.BottomNavigationVisibilityEvent
import com.ixtetro.EventBus.DoubtFeedRefreshEvent
import com.ixtetro.EventBus.MarkAttendanceEvent
import com.ixtetro.EventBus.OpenRewardPageEvent
import com.ixtetro.EventBus.RewardPopupEvent
import com.ixtetro.EventBus.StudyDostRefreshEvent
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.appexit.ui.AppExitDialogFragment
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.common.UserProfileData
import com.ixtetro.data.Resource as Outcome
import com.ixtetro.data.manager.DataManager
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.dnanalytics.DNAnalyticsManager
import com.ixtetro.fallbackquiz.fallbackjob.FallbackReceiver
import com.ixtetro.fallbackquiz.worker.WorkerScheduler
import com.ixtetro.faq.ui.FaqActivity
import com.ixtetro.gamification.mybio.ui.MyBioActivity
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingActivity
import com.ixtetro.home.HomeFeedFragment
import com.ixtetro.home.HomeFeedFragmentV2
import com.ixtetro.home.HomeFragment
import com.ixtetro.inappupdate.InAppUpdateManager
import com.ixtetro.invitefriend.invitehome.ui.InviteFriendActivity
import com.ixtetro.libraryhome.library.LibraryFragmentHome
import com.ixtetro.login.loginv3.ChangeLoginPinDialogFragment
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.reward.receiver.AttendanceMarkedReceiver
import com.ixtetro.reward.receiver.LoginRewardReceiver
import com.ixtetro.reward.receiver.RewardNotificationReceiver
import com.ixtetro.reward.receiver.RewardRepeatedNotificationReceiver
import com.ixtetro.reward.ui.RewardActivity
import com.ixtetro.scheduledquiz.QuizChallengeWorker
import com.ixtetro.screennavigator.CameraScreen
import com.ixtetro.screennavigator.ClassChangeScreen
import com.ixtetro.screennavigator.GamesScreen
import com.ixtetro.screennavigator.HomeBottomSheetScreen
import com.ixtetro.screennavigator.LanguageChangeScreen
import com.ixtetro.screennavigator.MyPdfScreen
import com.ixtetro.screennavigator.QuestionAskedHistoryScreen
import com.ixtetro.screennavigator.SavedPlaylistScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.ShareAndSaveScreen
import com.ixtetro.screennavigator.VideoHistoryScreen
import com.ixtetro.screennavigator.WatchLaterScreen
import com.ixtetro.startup.StartupInitializer
import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity
import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity
import com.ixtetro.transactionhistory.TransactionHistoryActivityV2
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.ui.contest.ContestListActivity
import com.ixtetro.ui.feedback.FeedbackDialog
import com.ixtetro.ui.feedback.NpsFeedbackDialog
import com.ixtetro.ui.main.MatchQuestionDialogFragment
import com.ixtetro.utils.IxtelinUtils
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.LastOpenedWebViewStore
import com.ixtetro.utils.NavigationBlocker
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.Prefs
import com.ixtetro.utils.UserUtil
import com.ixtetro.utils.Utils
import com.ixtetro.wallet.WalletActivity
import com.ixtetro.widgets.mathview.ASCIIMathView
import com.evernote.android.job.DailyJob
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implementing HasAndroidInjector lets dagger-android inject fragments hosted here from
 * dispatchingAndroidInjector instead of from the application.
 */
class MainActivity : BaseActivity(), HasAndroidInjector {
    /**
     * Filled by AndroidInjection.inject in onCreate. That call precedes super.onCreate so that
     * fragments restored by super.onCreate can already find this injector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Opens screens identified by screen objects such as CameraScreen. It is used by the ask
     * button, the drawer rows and several intent actions.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Receives every touch event and every activity result forwarded from this activity, and is
     * asked for an update check in onCreate.
     */
    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    /**
     * Runs a deeplink string, from the resolver, from preferences or from the study-chat setting.
     */
    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Assigned in onCreate after init(). The drawer's doubt-feed and profile clicks still check
     * isInitialized before navigating.
     */
    lateinit var navigationController: NavController

    private lateinit var viewModel: MainViewModel

    /**
     * Set in onCreate before handleIntentAction runs. Every track helper dereferences it, so
     * calling one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eventTracker: AnalyticsDispatcher

    /**
     * The app event-bus subscription made in onCreate, disposed in onDestroy.
     */
    private var eventDisposable: Disposable? = null

    /**
     * Recomputed by the startActivity override on every start; onStop reads it to decide whether
     * to finish the whole task.
     */
    private var isBranchLink = false

    /**
     * Nullable because DatabaseProvider.getDatabase can return null, so every DAO call on it is
     * null-safe and simply does nothing without a database.
     */
    private var database: RalrelorDatabase? = null

    /**
     * Kept so onStop can dismiss the PIN dialog before the activity stops.
     */
    private var loginPinDialog: ChangeLoginPinDialogFragment? = null

    /**
     * Starts as a bare placeholder Fragment, so the home type checks in onCreateOptionsMenu fail
     * until a real child fragment has been seen. After that it keeps the last fragment found.
     */
    private var currentFragment: Fragment = Fragment()

    /**
     * Holds the deeplink retry timer. clear() (not dispose) stops the ticks but leaves the
     * container usable, so onNewIntent can add a new timer. onDestroy then disposes it for good.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from preferences once in onCreate. When empty, handleDeeplinkIntent falls back to the
     * camera screen instead of performing it.
     */
    private var firstPageDeeplink: String = ""

    /**
     * The badge attached last time, so showRewardBadge can detach it before attaching a fresh one
     * instead of stacking badges on the reward icon.
     */
    private var rewardBadge: BadgeDrawable? = null

    companion object IntentFactory {
        /**
         * The "hasToShowCamera" extra is only ever put as true, and only while the shown count is
         * under CameraConfig's limit. For example, with a limit of 3 and a stored count of 2 the
         * extra is added; at 3 it is left out. showCameraScreen is what raises that count.
         */
        fun createIntent(context: Context, hasToShowCamera: Boolean = true): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (hasToShowCamera &&
                context.prefs()
                    .getLong("camera_screen_shown_count", 0) < CameraConfig.getCameraScreenShowLimit()
            ) {
                intent.putExtra("hasToShowCamera", true)
            }
            return intent
        }
    }

    /**
     * Call order matters: the view model must exist (init) before observeViewModel, and
     * navigationController must be set before handleIntentAction, which may navigate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Tags crash reports with the student id, which may be empty for a logged-out user.
        FirebaseCrashlytics.getInstance().setUserId(UserUtil.getStudentId())

        // In App Update
        inAppUpdateManager.checkForUpdate(true)

        updateStatusBarColor(android.R.color.transparent)
        setContentView(R.layout.activity_home)

        // currentFocus is null until a view takes focus, so a throwaway View is passed to give
        // hideKeyboard a non-null argument.
        val currentFocusedView = currentFocus ?: View(this)
        KeyboardUtils.hideKeyboard(currentFocusedView)

        // Must run before handleIntentAction, which calls trackSuccess, and before any click can
        // reach a track helper.
        eventTracker = getTracker()
        scheduleQuizFetchJob()
        init()
        observeViewModel()
        startPeriodicCheck()
        navigationController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The bottom bar's menu item ids are the destination ids (for example R.id.libraryFragment
        // is used for both), which is how item selection maps onto navigation.
        NavigationUI.setupWithNavController(
            findViewById<BottomNavigationView>(R.id.bottomNavigationView),
            navigationController
        )

        // Handles the intent that created the activity; onNewIntent repeats this for later
        // intents.
        handleIntentAction(intent)
        viewModel.fetchUserProfile()
        viewModel.fetchNavigationDrawerData()
        // Loaded after the retry timer was started. The timer's ticks arrive through the
        // main-thread scheduler, so they run only after onCreate has returned and this field is
        // set.
        firstPageDeeplink = defaultPrefs().getString("first_page_deeplink", "").orEmpty()
        // default value set to true
        if (intent.getBooleanExtra("new_session", true) &&
            UserUtil.getStudentId() != "" && this.getAuthToken() != ""
        ) {
            DataManager.getInstance().appEventsRepository().getAppEvents().observe(
                this,
                Observer {
                    // Only Success is handled. The events are stored off the main thread, and an
                    // empty list makes the view model fall back to class-based defaults and then
                    // refresh.
                    if (it is Outcome.Success) {
                        try {
                            IxteTro.INSTANCE.runInBackground {
                                DatabaseProvider.getDatabase(this)?.appEventsDao()
                                    ?.insertEvents(it.data.data.toAppEventEntityList())
                            }
                            val appEvents = it.data.data
                            if (appEvents.isNullOrEmpty()) {
                                viewModel.setDefaultAppEvents(UserUtil.getStudentClass())
                                viewModel.refreshAppEvents()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }

        // Feedback is synced and observed only for a logged-in user, meaning both the student id
        // and the auth token are non-empty.
        if (UserUtil.getStudentId() != "" &&
            this.getAuthToken() != ""
        ) {
            // Replaces the local feedback table with the server list. The observers set up next
            // then see the new rows when the table changes.
            syncActiveFeedback()
            observeFeedbackPrompts()
        }

        ScreenLogger.logScreen("MainActivityPage")
        viewModel.checkProfileButtonClicked()
        viewModel.checkLibraryButtonClicked()
        viewModel.checkForumButtonClicked()
        viewModel.fetchMatchQuestion()

        viewModel.fetchBottomSheetNavigation()

        // Runs on every destination change. A destination without a label reaches the view model
        // as the text "null".
        navigationController.addOnDestinationChangedListener { controller, destination, _ ->
            Utils.onNavigationDestinationChanged()
            viewModel.onDestinationChanged(destination.label.toString())
        }

        viewModel.fetchStudyFeaturesData()

        setupDrawerClicks()
        checkEtoosRegistration()
        initMathView()
        updateLibraryMenuTitle()
        loadViewModelData()
        scheduleFallbackQuiz()
        fetchAttendanceIfNeeded()
        scheduleFirstReward()
        scheduleRepeatedReward()
        // Only the four listed event types do anything; other bus events fall through. A
        // visibility event with isVisible false, or with the doubt feed off, leaves the bottom bar
        // as it is.
        eventDisposable = IxteTro.INSTANCE.bus()?.toObservable()?.subscribe { o ->
            when (o) {
                is MarkAttendanceEvent -> viewModel.markAttendance()
                is OpenRewardPageEvent -> {
                    startActivity(RewardActivity.getStartIntent(this))
                }
                is StudyDostRefreshEvent -> {
                    viewModel.refreshStudyDostData()
                }
                is BottomNavigationVisibilityEvent -> {
                    if (o.isVisible && isDoubtFeedEnabled()) {
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView).slideUp()
                    }
                }
            }
        }
        // The analytics manager and both worker schedulers are started on every creation of this
        // activity, not just the first.
        DNAnalyticsManager(applicationContext).start()
        WorkerScheduler(applicationContext).schedule(applicationContext)
        QuizChallengeWorker(applicationContext).schedule(applicationContext)
    }

    /**
     * Schedules the quiz fetch once per install, guarded by "CheckFetch" in its own preferences
     * file. The flag is written only when a token exists, so a logged-out launch leaves it unset
     * and a later launch can schedule the job. The auth token is copied into the job extras at
     * scheduling time.
     */
    private fun scheduleQuizFetchJob() {
        val sharedPreferences = getSharedPreferences("Quiz_Notification_Pref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        if (!sharedPreferences.getBoolean("CheckFetch", false) && getAuthToken().isNotEmpty()) {
            editor.putBoolean("CheckFetch", true)
            editor.apply()
            val extras = PersistableBundleCompat()
            extras.putString("authToken", applicationContext.getAuthToken())
            val jobRequestBuilder = JobRequest.Builder("fetch_quiz_job").setExtras(extras).setUpdateCurrent(true)
            // android-job's DailyJob takes a start and end as milliseconds after midnight: 20 h =
            // 72,000,000 ms and 21 h 30 m = 77,400,000 ms, so the job runs daily between 20:00 and
            // 21:30. setUpdateCurrent(true) replaces an existing job with the same tag.
            DailyJob.schedule(
                jobRequestBuilder,
                TimeUnit.HOURS.toMillis(20),
                TimeUnit.HOURS.toMillis(21) + TimeUnit.MINUTES.toMillis(30)
            )
        }
    }

    // Retries the pending deeplink once a second, five times in total
    private fun startPeriodicCheck() {
        // While navigation is blocked no timer is started at all, so this launch or new intent
        // gets no deeplink retries.
        if (NavigationBlocker.isBlocked()) return
        // intervalRange(0, 5, 0, 1 s) emits 0 to 4 at 0, 1, 2, 3 and 4 s on the main thread. If a
        // stored webview value appears at 2.5 s, the 3 s tick consumes it and clear() cancels the
        // last tick; if none appears, the timer ends after five tries.
        compositeDisposable.add(
            Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (handleDeeplinkIntent()) {
                        compositeDisposable.clear()
                    }
                }
        )
    }

    /**
     * Only new users whose class string is exactly "9" to "13" qualify; a null class becomes ""
     * and never matches. Once the flag is set, later launches skip the write.
     */
    private fun checkEtoosRegistration() {
        val isNewUser = prefs().getBoolean("is_new_user", false)
        if (isNewUser) {
            val studentClass = UserUtil.getStudentClass() ?: ""
            if ((studentClass == "9" || studentClass == "10" || studentClass == "11" ||
                    studentClass == "12" || studentClass == "13") &&
                !prefs().getBoolean("etoos_content_registration_event_sent", false)
            ) {
                prefs().edit().putBoolean("etoos_content_registration_event_sent", true).apply()
            }
        }
    }

    /**
     * The view is built and immediately dropped; whatever this achieves happens inside the
     * ASCIIMathView constructor.
     */
    private fun initMathView() {
        ASCIIMathView(this)
    }

    /**
     * Three Room LiveData queries are keyed by feedback type. Each emission with rows shows a
     * dialog for the first row and then marks that type "inactive". The query re-emits after that
     * update, and the inactive rows are no longer returned, so the same prompt does not reopen in
     * a loop.
     */
    private fun observeFeedbackPrompts() {
        database?.appActiveFeedbackDao()
            ?.getFeedback("asked_but_not_watched")?.observe(
                this,
                Observer {
                    if (!it.isNullOrEmpty()) {
                        FeedbackDialog.newInstance(it[0])
                            .show(supportFragmentManager, "Feedback")
                        database?.appActiveFeedbackDao()?.updateStatus(
                            "inactive",
                            "asked_but_not_watched"
                        )
                    }
                }
            )

        database?.appActiveFeedbackDao()
            ?.getFeedback("no_matches")?.observe(
                this,
                Observer {
                    if (!it.isNullOrEmpty()) {
                        FeedbackDialog.newInstance(it[0])
                            .show(supportFragmentManager, "Feedback")
                        database?.appActiveFeedbackDao()?.updateStatus(
                            "inactive",
                            "no_matches"
                        )
                    }
                }
            )

        // The nps type is set "active" before its query is observed, so a stored nps row is picked
        // up on this launch. After showing it, the row is also marked shown by id.
        database?.appActiveFeedbackDao()
            ?.updateStatus(
                "active",
                "nps"
            )
        database?.appActiveFeedbackDao()
            ?.getFeedback("nps")?.observe(
                this,
                Observer {
                    if (!it.isNullOrEmpty()) {
                        NpsFeedbackDialog.newInstance(it[0])
                            .show(supportFragmentManager, "Feedback")
                        database?.appActiveFeedbackDao()?.updateStatus(
                            "inactive",
                            "nps"
                        )
                        database?.appActiveFeedbackDao()?.markShown(it[0].id)
                    }
                }
            )
    }

    /**
     * Runs only while the drawer's reward group is visible and at least one card is unscratched.
     * The badge is built inside a global-layout callback, which deregisters itself on first call
     * so it runs once per showRewardBadge call, after the icon has been laid out.
     */
    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    private fun showRewardBadge() {
        if (findViewById<NavigationView>(R.id.navigationView)
                .findViewById<Group>(R.id.groupRewardView).isVisible &&
            defaultPrefs().getInt("unscratched_card_count", 0) > 0
        ) {
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<ImageView>(R.id.imageViewReward)
                .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val anchor = findViewById<NavigationView>(R.id.navigationView)
                        .findViewById<ImageView>(R.id.imageViewReward)
                    anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Detaches the badge from an earlier call before attaching a new one, so
                    // repeated calls leave one badge, not a pile.
                    rewardBadge?.let {
                        BadgeUtils.detachBadgeDrawable(
                            it, anchor, findViewById<NavigationView>(R.id.navigationView)
                                .findViewById<FrameLayout>(R.id.imageViewRewardContainer)
                        )
                    }
                    val badgeDrawable = BadgeDrawable.create(this@MainActivity)
                    rewardBadge = badgeDrawable
                    badgeDrawable.setVisible(true)
                    // Offsets of 10 dp and 9 dp move the badge from the icon's corner. The number
                    // is re-read at layout time, so a count that changed since the check above is
                    // what gets shown.
                    val horizontalOffset = 10.dpToPx()
                    val verticalOffset = 9.dpToPx()
                    badgeDrawable.setHorizontalOffset(horizontalOffset)
                    badgeDrawable.setVerticalOffset(verticalOffset)
                    badgeDrawable.setNumber(defaultPrefs().getInt("unscratched_card_count", 0))
                    BadgeUtils.attachBadgeDrawable(
                        badgeDrawable,
                        findViewById<NavigationView>(R.id.navigationView)
                            .findViewById<ImageView>(R.id.imageViewReward),
                        findViewById<NavigationView>(R.id.navigationView)
                            .findViewById<FrameLayout>(R.id.imageViewRewardContainer)
                    )
                }
                })
        }
    }

    /**
     * The default 0 is the epoch, which is never today, so a user who has never marked attendance
     * counts as not marked.
     */
    private fun isAttendanceNotMarkedToday(): Boolean {
        return !DateUtils.isToday(defaultPrefs().getLong("last_marked_attendance", 0))
    }

    /**
     * Asks the view model to mark attendance at most once per calendar day, going by the stored
     * timestamp.
     */
    private fun fetchAttendanceIfNeeded() {
        if (isAttendanceNotMarkedToday()) {
            viewModel.markAttendance()
        }
    }

    /**
     * Must run before observeViewModel and any other use of viewModel, since viewModel is created
     * here.
     */
    private fun init() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
        database = DatabaseProvider.getDatabase(this)

        // Clicks are dropped while NavigationBlocker is blocked. Otherwise the camera opens with
        // no arguments and the tap is tracked as a user click from the bottom bar.
        findViewById<CardView>(R.id.askQuestionButton).setOnClickListener {
            if (NavigationBlocker.isBlocked()) return@setOnClickListener

            viewModel.sendAskQuestionClickEvent("BottomBar")
            screenNavigator.startActivity(this, CameraScreen, null)
            trackScreenState("AskInBottomClick")
            trackClickEvent(
                "home_page_bottom_sheet",
                "ask_fragment",
                true
            )
        }

        // The SDK's user identifier is set before the helper's init, event init and user-property
        // prefetch run.
        IxtelinSDK.setUserIdentifier(UserUtil.getStudentId())
        IxtelinUtils.init()
        IxtelinUtils.ixtelinEventsInit()
        IxtelinUtils.prefetchUserProperties()
        StartupInitializer.initialize(this)
        // Reports whether the feature flags were updated before the config is fetched again below.
        viewModel.publishEvent(
            "feature_config_status",
            hashMapOf(Pair("is_updated", FeatureFlagsHelper.isUpdated())),
            true
        )

        viewModel.fetchFeatureConfig()
    }

    /**
     * The reward page leaves a flag when it marks attendance. The event is sent once on the next
     * start and the flag reset, so later starts do not resend it.
     */
    override fun onStart() {
        super.onStart()

        if (defaultPrefs().getBoolean("attendance_marked_from_reward_page", false)) {
            IxteTro.INSTANCE.bus()?.send(AttendanceMarkedEvent)
            defaultPrefs().edit { putBoolean("attendance_marked_from_reward_page", false) }
        }
    }

    /**
     * Needs both the "doubt_feed" feature flag and the view model reporting the feed as available;
     * with the flag off the view model is not asked.
     */
    private fun isDoubtFeedEnabled(): Boolean {
        return if (FeatureFlagsHelper.isEnabled(this, "doubt_feed")) {
            viewModel.isDoubtFeedAvailable()
        } else false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The check is by type, on the nav host's first child fragment when one is present.
        currentFragment = supportFragmentManager.fragments.getOrNull(0)
            ?.childFragmentManager?.fragments?.getOrNull(0) ?: currentFragment
        // The toolbar menu is inflated, and its view-model event sent, only for the two home
        // fragment types; on any other screen just the superclass result is returned.
        if (currentFragment is HomeFragment || currentFragment is HomeFeedFragmentV2) {
            menuInflater.inflate(R.menu.menu_home_toolbar, menu)
            viewModel.sendToolbarMenuEvent()
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The update manager sees every touch first. It cannot consume the event, because the return
     * value is always the superclass's.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        inAppUpdateManager.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The badge positions are child indexes inside the bottom bar's menu view: 4 for profile, 1
     * for library and 3 for forum. Each "not clicked yet" (false) value adds a badge, and each
     * "clicked once" (true) value removes one.
     */
    private fun observeViewModel() {
        viewModel.isProfileButtonClicked.observe(
            this,
            Observer {
                if (!it) {
                    addBottomBadge(4)
                }
            }
        )

        viewModel.profileButtonClickedOnce.observe(
            this,
            Observer { onProfileButtonClickedOnce ->
                if (onProfileButtonClickedOnce) {
                    removeBottomBadge(4)
                }
            }
        )

        viewModel.isLibraryButtonClicked.observe(
            this,
            Observer {
                if (!it) {
                    addBottomBadge(1)
                }
            }
        )

        viewModel.libraryButtonClickedOnce.observe(
            this,
            Observer { onLibraryButtonClickedOnce ->
                if (onLibraryButtonClickedOnce) {
                    removeBottomBadge(1)
                }
            }
        )

        viewModel.isForumButtonClicked.observe(
            this,
            Observer { }
        )

        viewModel.forumButtonClickedOnce.observe(
            this,
            Observer { onForumButtonClickedOnce ->
                if (onForumButtonClickedOnce) {
                    removeBottomBadge(3)
                }
            }
        )

        // Every tracking string is logged as a screen state. "ProfileInBottomClick" is also logged
        // as a success event.
        viewModel.trackingEvent.observe(
            this,
            Observer {
                trackScreenState(it)
                if (it == "ProfileInBottomClick")
                    trackSuccess(it)
            }
        )

        // Maps each Outcome subtype to its handler. Progress only toggles the profile spinner, and
        // Success fills the drawer header.
        viewModel.userProfileLiveData.observe(
            this,
            Observer {
                when (it) {
                    is Outcome.Success -> {
                        bindUserProfile(it.data)
                    }
                    is Outcome.Failure -> {
                        showNetworkError()
                    }
                    is Outcome.BadRequest -> {
                        handleBadRequest()
                    }
                    is Outcome.ApiError -> {
                        showApiError(it.e)
                    }
                    is Outcome.Progress -> {
                        setProfileProgress(it.state)
                    }
                }
            }
        )

        // getContentIfNotHandled returns each navigation event once, so a re-delivered LiveData
        // value does not reopen the sheet. Only HomeBottomSheetScreen is acted on.
        viewModel.navigationLiveData.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { navigationModel ->
                    val bundle = navigationModel.hashMap?.toBundle()
                    if (navigationModel.screen == HomeBottomSheetScreen &&
                        !IxteTro.INSTANCE.isInAppDialogShowing()
                    ) {
                        val hasVideoHistory = hasHomeVideoHistory()
                        val count = prefs().getInt("bottom_sheet_count", 0)
                        val showBottomSheet = prefs().getBoolean("show_bottom_sheet", false)
                        val limit = bundle?.getInt("count", 0) ?: 0
                        // The sheet needs the stored count below the limit sent in the bundle's
                        // "count", the show flag set, and no home video history. With a limit of 2
                        // and a count of 1, it opens, the count becomes 2 and the flag false. With
                        // no bundle the limit is 0 and it never opens.
                        if (count < limit && showBottomSheet && !hasVideoHistory) {
                            screenNavigator.openDialog(
                                this,
                                navigationModel.screen,
                                bundle,
                                supportFragmentManager
                            )
                            prefs().edit().putInt("bottom_sheet_count", count + 1).apply()
                            prefs().edit().putBoolean("show_bottom_sheet", false).apply()
                        }
                    }
                }
            }
        )

        // A match-question dialog opens only while the stored count is under 3 and no other in-app
        // dialog is showing. The count is pre-incremented, so a stored 2 saves 3 after the dialog
        // opens.
        viewModel.matchQuestionLiveData.observe(
            this,
            Observer {
                var inAppDialogCount = prefs().getInt("in_app_match_dialog_count", 0)
                if (inAppDialogCount < 3 && !IxteTro.INSTANCE.isInAppDialogShowing()) {
                    MatchQuestionDialogFragment.newInstance(
                        it.matchQuestion.questionId,
                        it.matchQuestion.questionImage,
                        it.matchQuestion.notificationId
                    )
                        .show(supportFragmentManager, "MatchQuestionDialog")
                    defaultPrefs().edit { putInt("in_app_match_dialog_count", ++inAppDialogCount) }
                }
            }
        )

        // This observer and the next two ignore the emitted value; each menu update re-reads its
        // own preference keys.
        viewModel.pinStatusLiveData.observe(
            this,
            Observer {
                updatePinMenu()
            }
        )

        viewModel.studyDostLiveData.observe(
            this,
            Observer {
                updateStudyDostMenu()
            }
        )

        viewModel.studyGroupLiveData.observe(
            this,
            Observer {
                updateStudyGroupMenu()
            }
        )

        viewModel.toastMessage.observe(
            this,
            Observer {
                showToast(it)
            }
        )

        // Only true shows the share-and-save row; false or null leave its visibility unchanged.
        viewModel.shareAndSaveVisible.observe(
            this,
            Observer {
                if (it == true) {
                    findViewById<View>(R.id.shareAndSaveView).toggleVisibility(true)
                    findViewById<ImageView>(R.id.imageShareAndSave).toggleVisibility(true)
                    findViewById<AppCompatTextView>(R.id.textViewShareAndSave)
                        .toggleVisibility(
                            true
                        )
                }
            }
        )

        // Forwards the popup to the bus and then redraws the reward badge, since the unscratched
        // count may have changed.
        viewModel.rewardPopupLiveData.observe(
            this,
            Observer {
                IxteTro.INSTANCE.bus()?.send(RewardPopupEvent(it))
                showRewardBadge()
            }
        )

        // After attendance is marked, the two reward notifications are cancelled. The attendance
        // alarm is scheduled only when the response has both a heading and a description, and the
        // unscratch alarm is considered either way.
        viewModel.markAttendanceLiveData.observe(
            this,
            Observer {
                cancelRewardNotifications()
                it.notificationData?.let {
                    if (it.notificationHeading != null && it.notificationDescription != null) {
                        scheduleAttendanceAlarm()
                    }
                }
                scheduleUnscratchReward()
            }
        )
    }

    /**
     * Maps the intent action to a destination id and optional arguments; some actions start an
     * activity directly instead. A null intent or unknown action causes no navigation, but
     * "home_page_view" is still tracked as a success.
     */
    private fun handleIntentAction(intent: Intent?) {
        @IdRes
        var destinationId: Int? = null
        var bundle: Bundle? = null

        intent?.let {
            when (it.action) {
                "navigate_camera_screen" -> {
                    screenNavigator.startActivity(this, CameraScreen, viewModel.getCameraScreenArgs())
                }
                "navigate_doubt_feed" -> {
                    destinationId = R.id.doubtFeedFragment
                    val extras = intent.extras
                    if (extras != null && extras.getBoolean("doubt_feed_refresh")) {
                        IxteTro.INSTANCE.bus()?.send(DoubtFeedRefreshEvent)
                    }
                }
                "navigate_feed" -> {
                    destinationId = R.id.forumFragment
                    bundle = bundleOf(
                        "is_nested" to false,
                        "type" to "feed"
                    )
                }
                "navigate_home" -> {
                    destinationId = R.id.homeFragment
                }
                "change_class" -> {
                    handleChangeClass()
                }
                "change_language" -> screenNavigator.startActivityForResult(this, LanguageChangeScreen, null, 111)
                "open_profile" -> {
                    destinationId = R.id.userProfileFragment
                }
                "open_library" -> {
                    destinationId = R.id.libraryFragment
                }
                "open_forum" -> {
                    destinationId = R.id.forumFragment
                }
                "navigate_profiles" -> {
                    destinationId = R.id.userProfileFragment
                    bundle = bundleOf(
                        "open_doubt_feed" to false
                    )
                    trackScreenState("ProfilePage")
                    trackClickEvent(
                        "home_page_bottom_sheet",
                        "profile_fragment",
                        false
                    )
                }
                "navigate_library" -> {
                    // There are three cases. A non-blank tab extra opens that tab. With no
                    // playlist id the plain library opens and is tracked. Otherwise a playlist
                    // page opens, with "page" defaulting to 1 when absent.
                    if (it.hasExtra("library_screen_selected_Tab") &&
                        !it.getStringExtra("library_screen_selected_Tab").isNullOrBlank()
                    ) {
                        bundle =
                            bundleOf("library_screen_selected_Tab" to it.getStringExtra("library_screen_selected_Tab"))
                    } else if (it.getStringExtra("playlist_id").isNullOrBlank()) {
                        trackScreenState("LibraryPage")
                        trackClickEvent(
                            "home_page_bottom_sheet",
                            "library_fragment",
                            false
                        )
                    } else {
                        bundle = bundleOf(
                            "library_fragment_level_page" to it.getIntExtra("page", 1),
                            "library_fragment_level_playlist_Id" to it.getStringExtra(
                                "playlist_id"
                            ),
                            "library_fragment_level_playlist_Title" to it.getStringExtra(
                                "playlist_title"
                            ),
                            "library_fragment_level" to true
                        )
                        trackScreenState("LibraryPage")
                        trackClickEvent(
                            "home_page_bottom_sheet",
                            "library_fragment",
                            false
                        )
                    }
                    destinationId = R.id.libraryFragment
                }
                "navigate_forum_feed" -> {
                    destinationId = R.id.forumFragment
                    bundle = bundleOf(
                        "filter" to it.getStringExtra("filter")
                    )
                    trackScreenState("ForumFeedPage")
                    trackClickEvent(
                        "home_page_bottom_sheet",
                        "forum_fragment",
                        false
                    )
                }
            }
        }

        destinationId?.let {
            // Navigation is skipped when already on the target, so a repeated action does not
            // stack a second copy. In that case any new bundle is ignored too.
            if (navigationController.currentDestination?.id != destinationId) navigationController.navigate(
                destinationId!!,
                bundle
            )
        }

        trackSuccess("home_page_view")
    }

    /**
     * Looks at the first child fragment of the navigation host. If it is visible and one of the
     * four class-aware screens, that screen opens its own class change. Otherwise the class-change
     * activity starts with request code 101, whose OK result navigates home. Any exception here is
     * swallowed and nothing opens.
     */
    private fun handleChangeClass() {
        try {
            val currentFragment =
                supportFragmentManager.fragments
                    .getOrNull(0)
                    ?.childFragmentManager
                    ?.fragments
                    ?.getOrNull(0)
            if (currentFragment != null && currentFragment.isVisible) {
                when (currentFragment) {
                    is HomeFeedFragment -> currentFragment.openClassChange()
                    is HomeFragment -> currentFragment.openClassChange()
                    is HomeFeedFragmentV2 -> currentFragment.openClassChange()
                    is LibraryFragmentHome -> currentFragment.openClassChange()
                    else -> screenNavigator.startActivityForResult(this, ClassChangeScreen, null, 101)
                }
            } else {
                screenNavigator.startActivityForResult(this, ClassChangeScreen, null, 101)
            }
        } catch (ex: Exception) {
            return
        }
    }

    /**
     * Public so other screens can refresh the label. A null or blank title keeps the label from
     * the menu resource.
     */
    fun updateLibraryMenuTitle() {
        val libraryTitle = Utils.getLibraryTitle(this)

        if (!libraryTitle.isNullOrBlank()) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            val menu = bottomNavigationView.menu
            val menuItem =
                menu.findItem(R.id.libraryFragment)
            menuItem.title = libraryTitle
        }
    }

    /**
     * Class and language come from display preferences and are shown in parentheses; missing
     * values show as "()".
     */
    private fun bindUserProfile(userProfileData: UserProfileData) {
        findViewById<CircleImageView>(R.id.imageUserProfile)
            .loadImage(userProfileData.profileImage, R.drawable.ic_person_grey)
        findViewById<TextView>(R.id.textViewUserProfileName).text = userProfileData.name
        findViewById<ImageView>(R.id.imageViewUserBannerImage)
            .loadBanner(userProfileData.bannerImage)

        val buttonLevelName: Button = findViewById(R.id.levelButtonMyBio)
        buttonLevelName.text =
            userProfileData.level

        findViewById<AppCompatTextView>(R.id.textViewClass).text =
            "(${prefs().getString("student_class_display", "")})"

        findViewById<AppCompatTextView>(R.id.textViewLanguage).text =
            "(${prefs().getString("student_language_name_display", "")})"
    }

    private fun handleBadRequest() {
    }

    /**
     * Separates "no connection" from other failures by checking connectivity when the failure
     * arrives.
     */
    private fun showNetworkError() {
        if (!NetworkUtils.isConnected(this)) {
            showToast(getString(R.string.string_noInternetConnection))
        } else {
            showToast(getString(R.string.somethingWentWrong))
        }
    }

    private fun showApiError(e: Throwable) {
        apiErrorToast(e)
    }

    private fun setProfileProgress(show: Boolean) {
        findViewById<ProgressBar>(R.id.progressUserProfile).toggleVisibility(show)
    }

    /**
     * Passes the stored invitor id and auth token to the view model; missing keys arrive as empty
     * strings.
     */
    private fun updateProfileData() {
        val invitorId = prefs().getString("invitor_id", "")
        val authToken = prefs().getString("x-auth-token", "")
        viewModel.sendInvitorDetails(invitorId, authToken)
    }

    /**
     * True only when the database exists and holds "home"/"video" events. A null database gives
     * null, which isNullOrEmpty treats as empty, so the result is false.
     */
    private fun hasHomeVideoHistory(): Boolean {
        return DatabaseProvider.getDatabase(
            this
        )?.appEventsDao()?.getEvents("home", "video").isNullOrEmpty().not()
    }

    /**
     * Does nothing when no chat deeplink is stored or it is empty.
     */
    private fun openStudyDostChat() {
        val deeplink = defaultPrefs().getString("study_dost_deeplink", null)
        if (!deeplink.isNullOrEmpty()) {
            deeplinkAction.performAction(this, deeplink)
        }
    }

    /**
     * Called each time the drawer opens. The drawer's count line is updated only on Success, and a
     * null count shows as 0.
     */
    private fun fetchDailyPrize() {
        viewModel.getDailyPrize("2").observe(
            this,
            Observer {
                if (it is Outcome.Success) {
                    val count = it.data.data.userDetails.count
                    val countInfo = "Videos Watched \n Today: ${count ?: 0}"
                    findViewById<NavigationView>(R.id.navigationView)
                        .findViewById<AppCompatTextView>(R.id.textViewCountInfo).text = countInfo
                }
            }
        )
    }

    /**
     * Removes both reward notifications, if posted, once attendance is marked.
     */
    private fun cancelRewardNotifications() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(6601)
        notificationManager.cancel(6603)
    }

    /**
     * The study-dost row is four views that must be shown or hidden together. The chat-count view
     * is included, so updateStudyDostMenu hides it again when there are no unread messages.
     */
    private fun setStudyDostVisible(visible: Boolean) {
        findViewById<View>(R.id.studyDostView).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imageViewStudyDost).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.textViewStudyDost).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.textViewChatCount).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setStudyGroupVisible(visible: Boolean) {
        findViewById<View>(R.id.studyGroupView).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imageViewStudyGroup).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<AppCompatTextView>(R.id.textViewStudyGroup).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The drawer is locked closed, so a swipe cannot open it; openNavigationDrawer is the only way
     * in. The rows below are bound once, here, while the reward, doubt-feed and FAQ rows are also
     * shown or hidden at this point based on flags read now.
     */
    private fun setupDrawerClicks() {
        findViewById<DrawerLayout>(R.id.drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.changeClassView).setOnClickListener {
                closeDrawer()
                // Clears the stored first-page deeplink so that later launches no longer perform
                // it. The firstPageDeeplink field read in onCreate keeps its old value until the
                // next onCreate.
                defaultPrefs().edit().putString("first_page_deeplink", "").apply()
                viewModel.sendClickEvent("ClassChangeFromDrawer")
                handleChangeClass()
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.questionAskedHistoryView).toggleVisibility(true)
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<AppCompatTextView>(R.id.textViewQuestionAskedHistory).toggleVisibility(true)
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<ImageView>(R.id.imageViewQuestionAskedHistory).toggleVisibility(true)
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.changePinView).setOnClickListener {
                closeDrawer()
                loginPinDialog = ChangeLoginPinDialogFragment.newInstance()
                loginPinDialog?.show(supportFragmentManager, "ChangeLoginPinDialogFragment")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.changeLanguageView).setOnClickListener {
                closeDrawer()
                screenNavigator.startActivity(this, LanguageChangeScreen, null)
                viewModel.sendClickEvent("Changelanguageclick")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.shareAndSaveView).setOnClickListener {
                analyticsPublisher
                    .publishEvent(
                        AnalyticsEvent(
                            "referral_share_click",
                            hashMapOf("source" to "hamburger")
                        )
                    )
                closeDrawer()
                screenNavigator.startActivity(this, ShareAndSaveScreen, null)
                viewModel.sendClickEvent("ShareAndSaveclick")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.historyView).setOnClickListener {
                closeDrawer()
                screenNavigator.startActivity(this, VideoHistoryScreen, null)
                viewModel.sendEvent(
                    "VideoWatchedclick",
                    hashMapOf("source" to "hamburger_menu")
                )
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.questionAskedHistoryView).setOnClickListener {
                closeDrawer()
                screenNavigator.startActivity(this, QuestionAskedHistoryScreen, null)
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.myPdfView).setOnClickListener {
                closeDrawer()
                screenNavigator.startActivity(this, MyPdfScreen, null)
                viewModel.sendClickEvent("MyPDFClick")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.savedPlaylistView).apply {
                setOnClickListener {
                    closeDrawer()
                    // Saved playlist and watch later open screens of the same kind, with fixed
                    // playlist ids "0" and "1" and a localized title.
                    screenNavigator.startActivity(
                        this@MainActivity,
                        SavedPlaylistScreen,
                        hashMapOf(
                            "playlist_id" to "0",
                            "playlist_title" to getString(R.string.saved_playlist)
                        ).toBundle()
                    )
                    viewModel.sendClickEvent("MyplaylistClick")
                }
            }
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.watchLaterView).apply {
                setOnClickListener {
                    closeDrawer()
                    screenNavigator.startActivity(
                        this@MainActivity,
                        WatchLaterScreen,
                        hashMapOf(
                            "playlist_id" to "1",
                            "playlist_title" to getString(R.string.watch_later)
                        ).toBundle()
                    )
                    viewModel.sendClickEvent("WatchLaterClick")
                }
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.gamesView).setOnClickListener {
                closeDrawer()
                screenNavigator.startActivity(this, GamesScreen, null)
                viewModel.sendEvent(
                    "games_view",
                    hashMapOf("source" to "hamburger_menu")
                )
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<Group>(R.id.groupRewardView).show()
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.rewardView).setOnClickListener {
                closeDrawer()
                startActivity(RewardActivity.getStartIntent(this))
                viewModel.sendRewardEvent(
                    "reward_page_open_source_hamburger"
                )
            }

        showRewardBadge()

        // The daily-goal row is wired only when the doubt feed is enabled at drawer setup; a flag
        // that changes later takes effect on the next onCreate.
        if (isDoubtFeedEnabled()) {
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<Group>(R.id.groupDailyGoalView).show()
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<View>(R.id.dailyGoalView)
                .setOnClickListener {
                    closeDrawer()
                    if (::navigationController.isInitialized) {
                        navigationController.navigate(R.id.doubtFeedFragment, null)
                        viewModel.sendClickEvent("df_open_source_hamburger")
                    }
                }
        } else {
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<Group>(R.id.groupDailyGoalView).hide()
        }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.settingView).setOnClickListener {
                closeDrawer()
                startActivity(Intent(this@MainActivity, ProfileSettingActivity::class.java))
                viewModel.sendClickEvent("SettingButtonClick")
            }

        // The FAQ row's three views are shown, and a click handler attached, only for users
        // flagged VIP or on trial; everyone else gets all three views GONE.
        if (prefs().getBoolean("isVip", false) ||
            prefs().getBoolean("is_trial", false)
        ) {
            findViewById<NavigationView>(R.id.navigationView).findViewById<View>(R.id.faqView)
                .visibility = View.VISIBLE
            findViewById<NavigationView>(R.id.navigationView).findViewById<ImageView>(R.id.imageViewFaq)
                .visibility = View.VISIBLE
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<AppCompatTextView>(R.id.textViewFaq).visibility = View.VISIBLE

            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<View>(R.id.faqView).setOnClickListener {
                    closeDrawer()
                    startActivity(Intent(this, FaqActivity::class.java))
                }
        } else {
            findViewById<NavigationView>(R.id.navigationView).findViewById<View>(R.id.faqView)
                .visibility = View.GONE
            findViewById<NavigationView>(R.id.navigationView).findViewById<ImageView>(R.id.imageViewFaq)
                .visibility = View.GONE
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<AppCompatTextView>(R.id.textViewFaq).visibility = View.GONE
        }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.paymentHistoryView).setOnClickListener {
                closeDrawer()
                startActivity(Intent(this@MainActivity, TransactionHistoryActivityV2::class.java))
                viewModel.sendPaymentHistoryClickEvent("hamburger_menu")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.viewProfileView).setOnClickListener {
                closeDrawer()
                if (::navigationController.isInitialized) {
                    val bundle = Bundle().apply {
                        putString("source", "hamburger_menu")
                    }
                    navigationController.navigate(R.id.userProfileFragment, bundle)
                }
                viewModel.sendClickEvent("Profile_click_home_page")
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.levelButtonMyBio).setOnClickListener {
                closeDrawer()
                startActivity(MyBioActivity.createIntent(this))
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.viewBottom).setOnClickListener {
                closeDrawer()
                startActivity(Intent(this, InviteFriendActivity::class.java))
                viewModel.sendInviteFriendClickEvent()
            }

        // This row is looked up from the activity's whole layout, not from inside the navigation
        // view like the others.
        findViewById<ConstraintLayout>(R.id.videoWatchedToday)
            .setOnClickListener {
                closeDrawer()
                startActivity(Intent(this@MainActivity, ContestListActivity::class.java))
                viewModel.sendClickEvent("drawer_contest_click")
            }

        // This handler starts the wallet screen without closing the drawer.
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.walletView).apply {
                setOnClickListener {
                    startActivity(WalletActivity.getStartIntent(this@MainActivity))
                    viewModel.sendClickEvent("drawer_wallet_click")
                }
            }

        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.studyDostView).apply {
                setOnClickListener {
                    // Level 0 requests a study companion, and levels 2 and 3 open the chat. Any
                    // other value, including the default -1, only closes the drawer.
                    when (defaultPrefs().getInt("study_dost_level", -1)) {
                        0 -> {
                            viewModel.requestStudyDost()
                            analyticsPublisher.publishEvent(
                                AnalyticsEvent(
                                    "study_dost_requested",
                                    hashMapOf("source" to "Navigation")
                                )
                            )
                        }
                        2, 3 -> {
                            openStudyDostChat()
                            analyticsPublisher.publishEvent(
                                AnalyticsEvent(
                                    "study_dost_start_chat_clicked",
                                    hashMapOf("source" to "Navigation")
                                )
                            )
                        }
                    }
                    closeDrawer()
                }
            }
        findViewById<NavigationView>(R.id.navigationView)
            .findViewById<View>(R.id.studyGroupView).apply {
                setOnClickListener {
                    viewModel.sendClickEvent("sg_hamburger_click")
                    if (defaultPrefs().getBoolean("is_study_group_exist", false)) {
                        val studyGroupListIntent = StudyGroupListActivity.createIntent(this@MainActivity)
                        // Calling the superclass's startActivity skips this activity's override,
                        // so these starts leave isBranchLink untouched and add no link-session
                        // extra.
                        super@MainActivity.startActivity(studyGroupListIntent)
                    } else {
                        val createStudyGroupIntent =
                            CreateStudyGroupActivity.createIntent(this@MainActivity)
                        super@MainActivity.startActivity(createStudyGroupIntent)
                    }
                    closeDrawer()
                }
            }
        // Both reset buttons report the view model's result message as a toast. The app-open reset
        // also reloads the stored count first.
        findViewById<ExtendedFloatingActionButton>(R.id.fabResetCoreActions).apply {
            setOnClickListener {
                viewModel.resetCoreActions {
                    this@MainActivity.showToast(it.message)
                }
            }
        }
        findViewById<ExtendedFloatingActionButton>(R.id.fabResetAppOpenCount).apply {
            setOnClickListener {
                viewModel.resetAppOpenCount {
                    Prefs.fetchAppOpenCount(this@MainActivity)
                    this@MainActivity.showToast(it.message)
                }
            }
        }
    }

    /**
     * Each camera opening raises the count that createIntent compares with the camera show limit,
     * so the screen stops opening on its own once the limit is reached.
     */
    private fun showCameraScreen() {
        screenNavigator.startActivity(
            this,
            CameraScreen,
            viewModel.getCameraScreenArgs()
        )

        val showCameraCount = application.prefs().getLong("camera_screen_shown_count", 0)
        prefs().edit {
            putLong("camera_screen_shown_count", (showCameraCount + 1))
        }
    }

    /**
     * The PIN row shows the PIN view and a "change" label when a PIN is set, and hides it with a
     * "set" label otherwise.
     */
    private fun updatePinMenu() {
        val isPinSet = defaultPrefs().getBoolean("IS_PIN_SET", false)
        if (isPinSet) {
            findViewById<NavigationView>(R.id.navigationView).findViewById<PinView>(R.id.textViewPin)
                .visibility = View.VISIBLE
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<TextView>(R.id.changePin).text =
                resources.getString(R.string.change_pin)
        } else {
            findViewById<NavigationView>(R.id.navigationView).findViewById<PinView>(R.id.textViewPin)
                .visibility = View.GONE
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<TextView>(R.id.changePin).text = resources.getString(R.string.set_pin)
        }
    }

    private fun updateStudyDostMenu() {
        val imageUrl = defaultPrefs().getString("study_dost_image", null)
        val description = defaultPrefs().getString("study_dost_description", null)
        val unreadCount = defaultPrefs().getInt("study_dost_unread_count", 0)

        // The row hides only when both the image URL and the description are missing; either one
        // alone is enough to show it.
        if (imageUrl == null && description == null) {
            setStudyDostVisible(false)
        } else {
            setStudyDostVisible(true)
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<ImageView>(R.id.imageViewStudyDost).loadImage(imageUrl)
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<AppCompatTextView>(R.id.textViewStudyDost).text = description
            // Zero unread hides the count badge. Otherwise it shows the number, having been made
            // visible by setStudyDostVisible(true).
            if (unreadCount == 0) {
                findViewById<NavigationView>(R.id.navigationView)
                    .findViewById<TextView>(R.id.textViewChatCount).visibility = View.GONE
            } else {
                findViewById<NavigationView>(R.id.navigationView)
                    .findViewById<TextView>(R.id.textViewChatCount).text = unreadCount.toString()
            }
        }
    }

    /**
     * Shows or hides the row from the feature flag, and fills in title and image only when
     * enabled.
     */
    private fun updateStudyGroupMenu() {
        val isStudyGroupEnabled = defaultPrefs().getBoolean("is_study_group_feature_enabled", false)
        setStudyGroupVisible(isStudyGroupEnabled)
        if (isStudyGroupEnabled) {
            val title = defaultPrefs().getString("study_group_title", null)
            val imageUrl = defaultPrefs().getString("study_group_image", null)
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<ImageView>(R.id.imageViewStudyGroup).loadImage(imageUrl)
            findViewById<NavigationView>(R.id.navigationView)
                .findViewById<AppCompatTextView>(R.id.textViewStudyGroup).text = title
        }
    }

    /**
     * Child 0 of the bottom bar is cast to its menu view and the item at the given index to an
     * item view; an index past the last item makes the cast fail. The badge is inflated with the
     * bar as parent only for layout params, then added to the item.
     */
    private fun addBottomBadge(position: Int) {
        val navView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val bottomNavigationMenuView = navView.getChildAt(0) as BottomNavigationMenuView
        val badgeView =
            LayoutInflater.from(this).inflate(
                R.layout.bottomnavigationview_badge_new,
                navView,
                false
            )

        val itemView = bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView

        itemView.addView(badgeView)
        // Waits for the pre-draw pass so the item has a width. An item 120 px wide gets the badge
        // at x = 60, half-way across.
        badgeView.doOnPreDraw {
            badgeView.x = itemView.width / 2f
        }
    }

    /**
     * Removes the first view with the badge id from that item; an item with no badge is left
     * alone.
     */
    private fun removeBottomBadge(position: Int) {
        val navView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val bottomNavigationMenuView = navView.getChildAt(0) as BottomNavigationMenuView
        val itemView = bottomNavigationMenuView.getChildAt(position) as BottomNavigationItemView
        val badgeView = itemView.findViewById<View>(R.id.notification_badge)
        badgeView?.let { itemView.removeView(badgeView) }
    }

    /**
     * On Success the local table is emptied and refilled on a background thread, so it mirrors the
     * server's list. Any other outcome leaves the stored rows as they are.
     */
    private fun syncActiveFeedback() {
        DataManager.getInstance().feedbackRepository().getActiveFeedback(this.getAuthToken()).observe(
            this,
            Observer {
                when (it) {
                    is Outcome.Success -> {
                        try {
                            IxteTro.INSTANCE.runInBackground {
                                database?.appActiveFeedbackDao()?.deleteAll()
                                database?.appActiveFeedbackDao()
                                    ?.insertAll(
                                        it.data
                                            .data
                                            .toAppActiveFeedbackList()
                                    )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Relies on the application object being the app's own application class; the cast throws
     * otherwise.
     */
    private fun getTracker(): AnalyticsDispatcher {
        return (applicationContext as IxteTro).getEventTracker()
    }

    /**
     * Returns true only when a last-opened webview value is stored. That ends the retry timer. In
     * that case the invitor details are sent and the stored value is cleared, even when navigation
     * is blocked and nothing is opened.
     */
    @Throws(JSONException::class)
    private fun handleDeeplinkIntent(): Boolean {
        val lastOpenedWebview = LastOpenedWebViewStore.get(applicationContext)
        if (!lastOpenedWebview.isNullOrBlank()) {
            if (!NavigationBlocker.isBlocked()) {
                val deeplink = DeeplinkResolver.resolve(
                    applicationContext,
                    lastOpenedWebview,
                    (applicationContext as IxteTro).getEventTracker(),
                    analyticsPublisher
                )
                // A resolved deeplink wins. With no notification data, the first-page deeplink or
                // the camera opens, unless a deeplink was already handled. Otherwise the
                // notification JSON goes to the action handler.
                when {
                    deeplink != null -> deeplinkAction.performAction(this, deeplink, "DeeplinkClick")
                    prefs().getString("notification_data", "").isNullOrBlank() -> {
                        if (!IxteTro.INSTANCE.isDeeplinkHandled()) {
                            if (firstPageDeeplink.isEmpty()) {
                                showCameraScreen()
                            } else {
                                deeplinkAction.performAction(this, firstPageDeeplink)
                            }
                        }
                    }
                    else -> {
                        // Gson parses into a HashMap<String, Any>, where JSON numbers become
                        // Double. Receivers of "data" must expect, for example, 5.0 rather than 5.
                        val parsedNotificationData = Gson().fromJson<HashMap<String, Any>>(
                            prefs().getString("notification_data", ""),
                            object :
                                TypeToken<HashMap<String, Any>>() {}
                                    .type
                        )
                        startActivity(
                            Intent(
                                this,
                                ActionHandlerActivity::class.java
                            ).apply {
                                // CLEAR_TOP reuses an existing action handler screen in this task
                                // and removes any activities above it.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                putExtra("data", parsedNotificationData)
                            }
                        )
                    }
                }
            }
            updateProfileData()
            LastOpenedWebViewStore.clear(applicationContext)
            return true
        }
        return false
    }

    /**
     * Fires the repeated-reward receiver 2 s after every onCreate. The same request code and
     * intent give back the same PendingIntent, so AlarmManager replaces a pending alarm instead of
     * adding another.
     */
    private fun scheduleRepeatedReward() {
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            6602,
            Intent(this, RewardRepeatedNotificationReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze; older versions
        // use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 2000,
                pendingIntent
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 2000,
                pendingIntent
            )
        }
    }

    /**
     * Schedules the unscratched-card reminder 30 minutes ahead, only while cards are unscratched
     * and the "is_first_unscratch_reward" flag is unset. This method does not set that flag.
     */
    private fun scheduleUnscratchReward() {
        if (hasUnscratchedCards() &&
            !defaultPrefs().getBoolean("is_first_unscratch_reward", false)
        ) {
            val rewardAlarmManager =
                PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(this, RewardNotificationReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            val alarmManager = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val triggerAt =
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, rewardAlarmManager)
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, rewardAlarmManager)
            }
        }
    }

    private fun hasUnscratchedCards(): Boolean {
        return defaultPrefs().getInt("unscratched_card_count", 0) > 0
    }

    /**
     * Triggers the attendance receiver one second after the mark-attendance response arrives.
     */
    private fun scheduleAttendanceAlarm() {
        val alarmIntent = PendingIntent.getBroadcast(
            this,
            6604,
            Intent(this, AttendanceMarkedReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerAt = System.currentTimeMillis() + 1000
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent)
        } else {
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent)
        }
    }

    /**
     * Runs once per install. After the login-reward alarm is set 10 minutes ahead, the flag is
     * written so later launches skip it.
     */
    private fun scheduleFirstReward() {
        if (!defaultPrefs().getBoolean("is_first_reward", false)) {
            val loginRewardAlarmManager =
                PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(this, LoginRewardReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val triggerAt =
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, loginRewardAlarmManager)
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, loginRewardAlarmManager)
            }

            defaultPrefs().edit { putBoolean("is_first_reward", true) }
        }
    }

    /**
     * The trigger time is the current moment, so the fallback receiver fires right away on every
     * onCreate. A pending alarm is replaced because the PendingIntent is the same.
     */
    private fun scheduleFallbackQuiz() {
        val alarmManager = PendingIntent.getBroadcast(
            this,
            2298,
            Intent(this, FallbackReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerAt = System.currentTimeMillis()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, alarmManager)
        } else {
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, triggerAt, alarmManager)
        }
    }

    /**
     * Public entry point for screens that show a menu button. It opens the right-side (END) drawer
     * and refreshes the profile, PIN, study menus and daily count each time.
     */
    fun openNavigationDrawer() {
        findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.END)
        viewModel.fetchUserProfile()
        updatePinMenu()
        updateStudyDostMenu()
        updateStudyGroupMenu()
        fetchDailyPrize()
    }

    private fun loadViewModelData() {
        viewModel.fetchStudentData()
    }

    /**
     * Only OK results reach the branches and the fragments. Code 108 tells the view model the
     * class changed, and 101 (from the class-change screen) returns to home. The update manager
     * gets every result, whatever the code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                108 -> viewModel.onClassChanged()
                101 -> navigationController.navigate(R.id.homeFragment, null)
            }
            // Results are sent to the top-level fragments only; a fragment nested inside the
            // navigation host gets one only if its parent passes it on.
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
        inAppUpdateManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Back first closes an open drawer. On home it may show the exit dialog instead of leaving,
     * and elsewhere it falls through to the default back handling.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
        } else {
            val controller = navigationController
            if (controller.currentDestination?.id ==
                R.id.homeFragment &&
                viewModel.shouldShowExitDialog()
            ) {
                AppExitDialogFragment.newInstance(viewModel.getExitDialogData())
                    .show(supportFragmentManager, "AppExitDialogFragment")
                return
            }
            super.onBackPressed()
        }
    }

    /**
     * Passes permission results to the top-level fragments, the same way onActivityResult passes
     * on activity results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The exit dialog is closed, the deeplink retry restarted and the new intent handled directly.
     * setIntent is not called, so the activity's intent property still holds the launching intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        closeFragmentsOnNewIntent()
        startPeriodicCheck()
        handleIntentAction(intent)
        AppLaunchTracker.track(this)
    }

    /**
     * Dismissing with state loss allowed keeps this from throwing when a new intent arrives after
     * state has been saved.
     */
    private fun closeFragmentsOnNewIntent() {
        supportFragmentManager.fragments.forEach {
            if (it is AppExitDialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * State loss is allowed since onStop may follow state saving. If the last start carried a link
     * of that host, finishAffinity finishes every activity in this task below it as well.
     */
    override fun onStop() {
        loginPinDialog?.dismissAllowingStateLoss()
        if (isBranchLink) {
            finishAffinity()
        }
        super.onStop()
    }

    /**
     * Every start through this override resets isBranchLink. A null intent or data gives a null
     * host, which the nullable equals treats as no match. Matching links get the Branch SDK's
     * force-new-session extra.
     */
    override fun startActivity(intent: Intent?) {
        val host: String? = intent?.data?.host
        isBranchLink = host.equals("ralrelor.app.link")
        if (isBranchLink && intent != null) {
            intent.putExtra(io.branch.referral.Defines.IntentKeys.ForceNewBranchSession.key, true)
        }
        super.startActivity(intent)
    }

    /**
     * Logs the event with success=true, the network state and the student id, and then flushes it.
     */
    private fun trackSuccess(source: String) {
        eventTracker.trackEvent(source)
            .setNetworkState(NetworkUtils.isConnected(this).toString())
            .setStudentId(UserUtil.getStudentId())
            .putParam("success", true)
            .flushCleverTap()
    }

    /**
     * Like trackSuccess, but records whether the user tapped (true) or the action came from an
     * intent (false), plus the screen name.
     */
    private fun trackClickEvent(event: String, name: String, isUserClick: Boolean) {
        eventTracker.trackEvent(event)
            .setNetworkState(NetworkUtils.isConnected(this).toString())
            .setStudentId(UserUtil.getStudentId())
            .putParam("is_user_click", isUserClick)
            .putParam("name", name)
            .flushCleverTap()
    }

    /**
     * Adds this activity's screen name, both as the screen and as the "ScreenState" parameter, and
     * uses flush() instead of the method trackSuccess ends with.
     */
    private fun trackScreenState(screenState: String) {
        eventTracker.trackEvent(screenState)
            .addParam("ScreenState", "MainActivityPage")
            .setNetworkState(NetworkUtils.isConnected(this).toString())
            .setStudentId(UserUtil.getStudentId())
            .setScreenName("MainActivityPage")
            .flush()
    }

    private fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
    }

    /**
     * Disposing both stops the deeplink timer and the bus subscription, so neither reaches this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        eventDisposable?.dispose()
    }
}
