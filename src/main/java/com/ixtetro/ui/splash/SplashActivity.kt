/*
 * Drives the launch screen and then routes to the next one. onCreate bumps launch and session
 * counters, resets per-launch preference flags, starts config, profile and user-state requests
 * through SplashViewModel, sends open analytics and hands any deep link to DeeplinkAction.
 * Navigation runs through one Handler runnable. onResume posts it unless a logged-in student has
 * not finished onboarding; in that case the onboardingState observer posts it, through
 * saveOnboardingState on success or handleConfigError on an API error. onPause cancels it, and
 * onStart must run before onResume because it can shorten splashDelayMillis before the post.
 * routeToNextScreen chooses the login, onboarding or main screen from the stored preferences and
 * finishes.
 */
package com.ixtetro.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppConfig
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.FeatureFlags
import com.ixtetro.LanguageHelper
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.homefeed.interactor.ConfigData
import com.ixtetro.login.loginv3.LanguageActivity
import com.ixtetro.login.loginv3.StudentLoginActivity
import com.ixtetro.login.walkthrough.WalkThroughActivity
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.onboarding.OnBoardingActivityV2
import com.ixtetro.ui.onboarding.OnBoardingStepsActivity
import com.ixtetro.utils.AppUsageCounter
import com.ixtetro.utils.BranchHelper
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.UxCamSampler
import com.google.firebase.analytics.FirebaseAnalytics
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.uxcam.UXCam
import dagger.android.AndroidInjection
import io.branch.referral.Branch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The suppression covers reading Settings.Secure.ANDROID_ID, which onCreate and onStart both pass
 * to Branch as the identity.
 */
@SuppressLint("HardwareIds")
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var userPreference: AppPreferences

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    private lateinit var viewModel: SplashViewModel
    lateinit var eventTracker: AnalyticsDispatcher
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds the persisted launch counter after this launch's increment; onCreate checks it modulo
     * 3.
     */
    private var appLaunchTime: Long = 0L
    private var deeplinkUri: String? = null
    /**
     * Defaults to 950 ms. onStart lowers it to 250 when a student id is stored, and because
     * onStart precedes onResume, the first post already uses the shorter delay.
     */
    private var splashDelayMillis = 950L
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for an
     * activity is the main thread, so navigation runs on the UI thread.
     */
    private val handler = Handler()
    /**
     * Nothing in this class reassigns it, so routeToNextScreen logs and stores 2 and takes the
     * non-walkthrough branch.
     */
    private var loginVariant = 2

    /**
     * One shared instance is used so that removeCallbacks can match and drop a pending post before
     * a new one.
     */
    private val navigationRunnable = Runnable {
        routeToNextScreen()
    }

    @SuppressLint("CheckResult")
    private fun fetchAppInstalledData() {
        // The emitted result is ignored; subscribing only starts the request on the io scheduler.
        viewModel.getAppInstalledData(applicationContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Missing flags read as false. onResume refreshes these session attributes on every resume,
     * together with the current network type.
     */
    private fun setIxtelinSessionInfo() {
        val att = Attributes()
        att.putAttribute("network", NetworkUtils.getNetworkType(this))
        att.putAttribute("ncert_re_entry", AppUtils.defaultPrefs(this).getBoolean("is_ncert_enabled", false))
        att.putAttribute("bounty_enabled", AppUtils.defaultPrefs(this).getBoolean("is_bounty_enabled", false))
        IxtelinSDK.setSessionCustomInfo(att)
    }

    /**
     * The online state goes in as the string "true" or "false". Callers loop over this to send the
     * event a configured number of times.
     */
    private fun trackSessionEvent(event: String) {
        AppUtils.createEvent(eventTracker, event)
            .setNetworkState(NetworkUtils.isOnline(this).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("SplashPage")
            .flush()
    }

    /**
     * onStart calls this and trackSplashOpenEvent with the same page name, so each start flushes
     * two such events.
     */
    private fun trackOpenEvent(currentPage: String) {
        AppUtils.createEvent(eventTracker, currentPage)
            .setScreenName("OPEN")
            .setNetworkState(NetworkUtils.isOnline(this).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("SplashPage")
            .flush()
    }

    private fun trackSplashOpenEvent(currentPage: String) {
        AppUtils.createEvent(eventTracker, currentPage)
            .setScreenName("OPEN")
            .setNetworkState(NetworkUtils.isOnline(this).toString())
            .setStudentId(StudentPrefs.getStudentId())
            .setScreenName("SplashPage")
            .flush()
    }

    /**
     * Three conditions must all hold: the day count is in 3..7 inclusive, notifications are on,
     * and the coin count is outside 3..7. For example, day 5 with 2 coins sends the event and
     * calls setViewCount(5), while day 5 with 4 coins sends nothing.
     */
    private fun sendDay3To7OpenEvent() {
        val day = ColorUtils.getDayCount(baseContext)

        if (day in 3..7) { // Day 3 to Day 7
            if (userPreference.isNotificationsOn) {
                val c = userPreference.getCoins()
                if (c < 3 || c > 7) {
                    analyticsPublisher.track(
                            AnalyticsEvent("DV3D3_APP_Open>2d", hashMapOf())
                    )
                    userPreference.setViewCount(day)
                }
            }
        }
    }

    private fun prefetchLoginData() {
        // Login is stored as a string, so any value other than "true", including a missing key,
        // counts as logged out and triggers the login-config prefetch.
        val isStudentLoggedIn = AppUtils.defaultPrefs(this).getString("student_login", "false") == "true"
        if (!isStudentLoggedIn) {
            viewModel.fetchLoginConfig(applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they only fire while it is
     * started. Only an onboarding Success or any ApiError schedules navigation. A Failure shows a
     * toast and a BadRequest shows a dialog, and neither posts the runnable. The Progress branch
     * only reads resource.loading.
     */
    private fun observeViewModelData() {
        viewModel.onboardingState().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    saveOnboardingState(resource.data)
                }
                is Resource.Failure -> showErrorToast()
                is Resource.BadRequest -> showBadRequestDialog()
                is Resource.ApiError -> handleConfigError(resource.error)
                is Resource.Progress -> resource.loading
            }
        })

        // A config Success only stores data and does not navigate; navigation comes from onResume
        // or the onboarding stream.
        viewModel.configState().observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> storeConfigData(resource.data)
                is Resource.Failure -> showErrorToast()
                is Resource.BadRequest -> showBadRequestDialog()
                is Resource.ApiError -> handleConfigError(resource.error)
                is Resource.Progress -> resource.loading
            }
        })
    }

    private fun showBadRequestDialog() {
        BadRequestDialog.create("unauthorized").show(supportFragmentManager, "BadRequestDialog")
    }

    @SuppressLint("CheckResult")
    private fun syncDeviceData() {
        // Called on every onStart and again when routing to the main screen.
        viewModel.syncDeviceInfo(applicationContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Missing keys default to 1 sessions and 0 post-purchase sessions. onCreate calls this before
     * incrementSessionCount, so the logged count excludes the current launch.
     */
    private fun sendSessionStats() {
        val sessionCountAfterPurchase = AppUtils.appPrefs().getInt("post_purchase_session_count", 0)
        val sessionCount = AppUtils.appPrefs().getInt("session_count", 1)
        viewModel.logSessionStats(sessionCount, sessionCountAfterPurchase)
    }

    private fun migrateLegacyPrefs() {
        val previousBuild =
            AppUtils.appPrefs().getInt(LAST_BUILD_VERSION_CODE_KEY, -1)
        // Any stored value other than 901, including the -1 default on first run, invalidates the
        // cached home page data and first-page deeplink.
        if (previousBuild != 901) {
            AppUtils.appPrefs().edit {
                putBoolean(HOME_PAGE_DATA_INVALIDATED, true)
                putString("home_page_data", "")
                putString("first_page_deeplink", "")
            }
        }
        // The code is written unconditionally, so the invalidation above runs only once until the
        // stored value differs again.
        AppUtils.appPrefs().edit {
            putInt(LAST_BUILD_VERSION_CODE_KEY, 901)
        }

        if (userPreference.isPremium()
            && AppUtils.appPrefs().getBoolean("onboarding_completed", false)
        ) {
            viewModel.clearCachedData()
            // Clear cached data and refresh home feed
            viewModel.refreshHomeData()
        }
    }

    private fun getAnalyticsTracker(): AnalyticsDispatcher {
        // The cast throws ClassCastException if the application object is not an IxteTro.
        return (applicationContext as IxteTro).analyticsDispatcher
    }

    private fun handleDeeplinkIntent() {
        // The intent data URI takes priority. The "deeplink_uri" extra is only used when the data
        // is null or empty.
        deeplinkUri = intent?.data?.toString()

        if (TextUtils.isEmpty(deeplinkUri)) {
            deeplinkUri = intent.getStringExtra("deeplink_uri")
        }

        deeplinkUri?.let {
            val metaData = Bundle()
            metaData.putBoolean("clear_task", true)
            // When the handler consumes the link, finish() ends the splash. Finishing inside
            // onCreate skips onStart and onResume, so no navigation is posted, although the rest
            // of onCreate still runs.
            if (deeplinkAction.handleDeeplink(this, it, metaData)) {
                finish()
            }
        }

        // The config refresh runs whether or not a deep link was present.
        ColorUtils.refreshConfig()
    }

    private fun sendInstallEvent() {
        if (!AppUtils.defaultPrefs(this).getBoolean("is_install_event_sent", false)) {
            // The flag is saved before sending, so the install event is attempted at most once per
            // install. If the configured count is 0, nothing is sent but the flag still stays set.
            AppUtils.defaultPrefs(this).edit().putBoolean("is_install_event_sent", true).apply()
            // Each iteration sends one "app_install_dn" session event and one "Contact" custom
            // event; a count of 2 sends four events.
            for (i in 0 until ColorUtils.getCount(AppConfig.getSettings(), "app_install_dn")) {
                trackSessionEvent("app_install_dn")
                analyticsPublisher.trackCustom(AnalyticsEvent("Contact", hashMapOf()))
            }
        }
    }

    private fun incrementSessionCount() {
        val sessionCount = AppUtils.appPrefs().getInt("session_count", 1)
        // Growth stops at 1,000,000. With the default of 1, the first counted launch stores 2.
        if (sessionCount < 1000000) {
            AppUtils.appPrefs().edit().putInt("session_count", sessionCount + 1).apply()
        }
    }

    private fun initMessaging() {
        val moEngageHelper = MoEngageHelper
        // onCreate calls this before incrementAppOpenCount, so the very first launch sees a count
        // of 0 and is reported as an install.
        moEngageHelper.trackInstallOrUpdate(applicationContext, AppUsageCounter.getAppOpenCount(this) == 0)
        if (moEngageHelper.isVersionChanged(applicationContext)) {
            // The push token is re-registered only after a version change, using the stored
            // "gcm_reg_id" or an empty string.
            moEngageHelper.registerPushToken(applicationContext, AppUtils.defaultPrefs(this).getString("gcm_reg_id", "") ?: "")
        }
        // The version is saved after the check so the next launch sees no change.
        moEngageHelper.saveVersionCode(applicationContext)
    }

    private fun showErrorToast() {
        // The message depends on connectivity at the moment of failure.
        if (!NetworkUtils.isOnline(this)) {
            AppUtils.showToast(
                this, getString(R.string.string_noInternetConnection)
            )
        } else {
            AppUtils.showToast(this, getString(R.string.somethingWentWrong))
        }
    }

    private fun routeToNextScreen() {
        if (AppUtils.defaultPrefs(this).getString("student_login", "false") != "true") {

            // A null language code decides below between StudentLoginActivity and
            // LanguageActivity.
            val langCode = AppUtils.appPrefs().getString("student_language_code", null)

            val moduleName = "experiment_login3"

            val moduleArgs = hashMapOf<String, Any>()

            val event: AnalyticsEvent

            moduleArgs["login_variant"] = loginVariant

            event = AnalyticsEvent(
                    moduleName,
                    moduleArgs,
                    isForPanel = true
            )

            // The variant is logged as "experiment_login3" and stored as "login_variant" before
            // choosing the screen.
            viewModel.logAnalyticsEvent(event)

            AppUtils.defaultPrefs(this).edit {
                putInt("login_variant", loginVariant)
            }

            // With loginVariant 2 and no stored "student_language_code", this resolves to
            // LanguageActivity.
            val intent = when (loginVariant) {
                1 -> WalkThroughActivity.createIntent(this)
                else -> {
                    when {
                        langCode != null -> StudentLoginActivity.createIntent(this)
                        else -> LanguageActivity.createIntent(this)
                    }
                }
            }

            intent.apply {
                // CLEAR_TOP with NEW_TASK starts the login or onboarding screen without older
                // activities above it in the task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)
            finish()

        } else if (!AppUtils.defaultPrefs(this).getBoolean("onboarding_completed", false)) {
            val intent =
                if (AppUtils.defaultPrefs(this).getInt("onboarding_experiment", 2) != 1)
                    OnBoardingStepsActivity.createIntent(this)
                else OnBoardingActivityV2.createIntent(this)
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            finish()
        } else {
            // The main screen is started without the clear-task flags used in the other branches.
            val intent = MainActivity.createIntent(this)
            startActivity(intent)
            // This branch only reads the "is_moengage_unique_id_set" flag and does not write it.
            if (!AppUtils.defaultPrefs(this).getBoolean("is_moengage_unique_id_set", false)) {
                MoEngageHelper.setUniqueId(applicationContext, StudentPrefs.getStudentId() ?: "")
            }

            syncDeviceData()
            finish()
        }
    }

    /**
     * Navigation is still scheduled after the error is handled, so an API error on either stream
     * does not leave the user on the splash screen.
     */
    private fun handleConfigError(throwable: Throwable) {
        AppUtils.handleError(this, throwable)
        handler.removeCallbacks(navigationRunnable)
        handler.postDelayed(navigationRunnable, splashDelayMillis)
    }

    private fun storeConfigData(data: ConfigData) {
        val sessionCountAfterPurchase = AppUtils.appPrefs().getInt("post_purchase_session_count", 0)
        // The counter only advances once it is already in 1..1000000. The default 0 stays 0, while
        // 5 becomes 6.
        if (sessionCountAfterPurchase in 1..1000000) {
            AppUtils.appPrefs().edit().putInt("post_purchase_session_count", sessionCountAfterPurchase + 1).apply()
        }
        IxteTro.getInstance().onboardingList = data.onboardingList
        // Onboarding counts as enabled only when the list is non-null and has at least one entry.
        IxteTro.getInstance().isOnboardingEnabled = data.onboardingList.isNullOrEmpty().not()

        AppUtils.appPrefs().edit().putString(
            "first_page_deeplink",
            data.firstPageDeeplink ?: ""
        ).apply()

        // The live-class keys are written only when liveClassData is present; otherwise values
        // from an earlier launch stay in place.
        data.liveClassData?.let { liveClassData ->
            AppUtils.appPrefs().edit().putBoolean(
                "should_show_my_course",
                liveClassData.shouldShowMyCourse ?: false
            ).apply()

            AppUtils.appPrefs().edit().putBoolean(
                "should_show_course_selection",
                liveClassData.shouldShowCourseSelection ?: false
            ).apply()

            AppUtils.appPrefs().edit().putString(
                "purchased_assortment_id",
                liveClassData.purchasedAssortmentId ?: ""
            ).apply()
            AppUtils.appPrefs().edit().putString(
                "category_id",
                liveClassData.categoryId ?: ""
            ).apply()
            // The student's plan state, which the drawer's FAQ and the analytics read.
            AppUtils.appPrefs().edit().putBoolean("isVip", liveClassData.isVip ?: false)
                .putBoolean("is_trial", liveClassData.isTrial ?: false).apply()
        }
    }

    private fun saveOnboardingState(state: Boolean) {
        AppUtils.defaultPrefs(this)
            .edit {
                putBoolean("onboarding_completed", state)
            }
        handler.removeCallbacks(navigationRunnable)
        handler.postDelayed(navigationRunnable, splashDelayMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields exist before the base
        // class or later steps touch them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The also block runs on every creation, so initialize() is called again even when a
        // retained ViewModel is returned after recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SplashViewModel::class.java)
            .also { it.initialize() }

        // Stats are logged before the increment, so they reflect the previous session count.
        if (userPreference.isPremium()) {
            sendSessionStats()
            incrementSessionCount()
        }
        initMessaging()
        AppUsageCounter.incrementAppOpenCount(applicationContext)
        FeatureFlags.init()
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        eventTracker = getAnalyticsTracker()
        IxteTro.getInstance().initialize()

        // A missing or blank student id skips the profile, session, tracker and recording identity
        // steps below.
        val studentId = AppUtils.defaultPrefs(this).getString("student_id", "")
        if (!studentId.isNullOrBlank()) {
            viewModel.updateStudentSession()
            BranchHelper.clearReferringParams(applicationContext)
            AppUtils.defaultPrefs(this).edit {
                putBoolean("installed_by_video_shared", false)
            }
        }
        // These selection flags reset on every launch, so choices from an earlier session do not
        // carry over.
        AppUtils.appPrefs().edit {
            putBoolean("ignore_study_dost", false)
        }
        AppUtils.appPrefs().edit().putBoolean(
            "is_course_selection_shown",
            false
        ).apply()
        AppUtils.appPrefs().edit().putString(
            "selected_category_id",
            ""
        ).apply()
        AppUtils.appPrefs().edit().putString(
            "selected_assortment_id",
            ""
        ).apply()


        // Worked example: a stored 5 becomes 6, and since 6 % 3 == 0, app-installed data is
        // fetched only if a student id, stored "appinstalled_data" and a registration id are all
        // non-blank.
        appLaunchTime = AppUtils.defaultPrefs(this).getLong("app_launch_time", 0L) + 1
        AppUtils.defaultPrefs(this).edit {
            putLong("app_launch_time", appLaunchTime)
        }
        ColorUtils.loadSettings(this)

        if (AppUtils.defaultPrefs(this).getLong("app_launch_time", 0L) % 3 == 0L) {
            val not_logged_in_student_id = StudentPrefs.getStudentId()
            if (!not_logged_in_student_id.isNullOrBlank()) {
                val versionCode = AppUtils.defaultPrefs(this).getString("appinstalled_data", "")
                if (!versionCode.isNullOrBlank()) {
                    if (AppUtils.getRegistrationId(this).isNotBlank()) {
                        fetchAppInstalledData()
                    }
                }
            }
        }

        Branch.getInstance().setIdentity(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))

        // Config results arrive through configState, which is observed in observeViewModelData.
        viewModel.fetchConfig()
        if (!studentId.isNullOrBlank()) {
            viewModel.syncStudentProfile()
        }
        viewModel.fetchUserState()

        AppUtils.defaultPrefs(this).edit {
            putString("app_version", "7.8.253")
        }

        val subject = Subject.SubjectBuilder().build()

        if (!studentId.isNullOrBlank()) {
            subject.setUserId(studentId)
            Tracker.instance().setSubject(subject)
        }

        // User identity and properties are set only when the sampler admits this device and a
        // student id exists.
        if (UxCamSampler.isInSamplingRate(3, this)) {
            UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
            if (!studentId.isNullOrBlank()) {
                UXCam.setUserIdentity(studentId)
                UXCam.setUserProperty("lang_code", AppUtils.defaultPrefs(this).getString("student_language_code", ""))
                UXCam.setUserProperty("student_class", AppUtils.defaultPrefs(this).getString("student_class", ""))
            }
        }

        AppUtils.defaultPrefs(this).edit().putBoolean("show_bottom_sheet", true).apply()

        // The same "app_open_dn" open is reported twice: once as a named event with attributes,
        // and once as a structured event with the same source.
        val attributes = Attributes()
        attributes.putAttribute("source", "default")
        IxtelinSDK.logAppEvent("app_open_dn", attributes)

        val mAttributes = hashMapOf<String, Any>()
        mAttributes["source"] = "default"

        viewModel.logStructuredEvent(
            StructuredEvent("app_open_dn-category", "app_open_dn", attributes = mAttributes)
        )

        if (userPreference.isReady()) {
            sendDay3To7OpenEvent()
        }

        // LiveData delivers its latest value once the activity starts, so results that arrive
        // before this registration are not lost.
        observeViewModelData()
        handleDeeplinkIntent()
        if (userPreference.isPremium()) {
            // Only premium users trigger onboarding loading here, which feeds the onboardingState
            // observer.
            viewModel.loadOnboardingData()
        }
        userPreference.setNotified(false)
        userPreference.setAdsEnabled(false)

        // The migration runs last and still runs when a deep link has already finished the
        // activity.
        migrateLegacyPrefs()
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending post stops navigation while the app is in the background. onResume
        // reposts it, restarting the full delay.
        handler.removeCallbacks(navigationRunnable)
    }

    override fun onResume() {
        super.onResume()
        prefetchLoginData()
        setIxtelinSessionInfo()
        val isStudentPrefs = AppUtils.defaultPrefs(this).getString("student_login", "false") == "true"
        // A logged-in student without completed onboarding waits for the onboarding stream, whose
        // Success or ApiError handler posts navigation.
        if (isStudentPrefs && !AppUtils.defaultPrefs(this).getBoolean("onboarding_completed", false)) {
            viewModel.waitForOnboarding()
        } else {
            // Posting happens on every resume, while saveOnboardingState and handleConfigError can
            // also post the same runnable; each post first drops a pending copy, so it runs once.
            handler.removeCallbacks(navigationRunnable)
            handler.postDelayed(navigationRunnable, splashDelayMillis)
        }
    }

    override fun onStart() {
        super.onStart()
        // branch
        BranchHelper.handleDeepLink(applicationContext, intent.data)
        LanguageHelper.updateLanguage(this)
        val deviceName = AppUtils.defaultPrefs(this).getString("DeviceName", "")
        // The device name is fetched once and then reused from preferences.
        if (deviceName.isNullOrBlank()) {
            val fetchedDeviceName = ColorUtils.getDeviceName()
            AppUtils.defaultPrefs(this).edit {
                putString("DeviceName", fetchedDeviceName)
            }
        }

        val studentId = AppUtils.defaultPrefs(this).getString("student_id", "")
        val subject = Subject.SubjectBuilder().build()

        if (!studentId.isNullOrBlank()) {
            // Logged-in students get the shorter delay, which the post in onResume then uses.
            splashDelayMillis = 250
            subject.setUserId(studentId)
            Tracker.instance().setSubject(subject)
        }

        Branch.getInstance()
            .setIdentity(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        sendInstallEvent()
        // The number of "session_start_dn" events per start comes from the same settings-driven
        // count used for install events; a count of 0 sends none.
        for (i in 0 until ColorUtils.getCount(AppConfig.getSettings(), "session_start_dn")) {
            trackSessionEvent("session_start_dn")
        }
        trackOpenEvent("SplashStateScreen")
        trackSplashOpenEvent("SplashStateScreen")
        syncDeviceData()
    }

    companion object {
        private const val LAST_BUILD_VERSION_CODE_KEY = "last_build_version_code"
        private const val HOME_PAGE_DATA_INVALIDATED = "home_page_data_invalidated"
    }
}
