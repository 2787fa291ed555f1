package com.ixtetro

import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtetro.common.UserProfileData
import com.ixtetro.data.Resource
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.login.service.LoginService
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppExitDialogData
import com.ixtetro.data.remote.models.DailyPrize
import com.ixtetro.data.remote.models.StoreActivityResponse
import com.ixtetro.data.remote.models.reward.MarkAttendanceModel
import com.ixtetro.data.remote.models.reward.RewardPopupModel
import com.ixtetro.data.repository.AppEventsRepository
import com.ixtetro.data.repository.DailyPrizeRepository
import com.ixtetro.data.repository.StudyDostRepository
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.data.toResource
import com.ixtetro.db.entity.MatchWithQuestions
import com.ixtetro.screennavigator.HomeBottomSheetScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.Event
import com.ixtetro.utils.StudentPrefs
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The main screen's state: the drawer (profile, PIN, study dost and study group), the bottom bar's
 * new-tab badges and tab events, the day's attendance and its reward popup, the in-app match
 * prompt and home bottom sheet, the app events, the exit prompt's data, the doubt feed's
 * availability and the debug resets of the activity counters.
 */
class MainViewModel(
    private val userActivityRepository: UserActivityRepository,
    private val networkService: RalrelorApi,
    private val userPreference: AppPreferences,
    private val appExitRepository: AppExitRepository,
    private val eventManager: MainViewEventManager,
    private val loginService: LoginService,
    private val studyDostRepository: StudyDostRepository,
    private val dailyPrizeRepository: DailyPrizeRepository,
    private val appEventsRepository: AppEventsRepository,
    private val lastMatchedQuestion: Single<MatchWithQuestions>,
    private val refreshFeatureFlags: () -> Unit
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private var exitDialogData: AppExitDialogData? = null

    private val userProfile = MutableLiveData<Resource<UserProfileData>>()
    val userProfileLiveData: LiveData<Resource<UserProfileData>> get() = userProfile

    private val pinStatus = MutableLiveData<Boolean>()
    val pinStatusLiveData: LiveData<Boolean> get() = pinStatus

    private val studyDost = MutableLiveData<Boolean>()
    val studyDostLiveData: LiveData<Boolean> get() = studyDost

    private val studyGroup = MutableLiveData<Boolean>()
    val studyGroupLiveData: LiveData<Boolean> get() = studyGroup

    private val shareAndSave = MutableLiveData<Boolean>()
    val shareAndSaveVisible: LiveData<Boolean> get() = shareAndSave

    private val toast = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = toast

    private val tracking = MutableLiveData<String>()
    val trackingEvent: LiveData<String> get() = tracking

    private val profileClicked = MutableLiveData<Boolean>()
    val isProfileButtonClicked: LiveData<Boolean> get() = profileClicked
    private val profileClickedOnce = MutableLiveData<Boolean>()
    val profileButtonClickedOnce: LiveData<Boolean> get() = profileClickedOnce

    private val libraryClicked = MutableLiveData<Boolean>()
    val isLibraryButtonClicked: LiveData<Boolean> get() = libraryClicked
    private val libraryClickedOnce = MutableLiveData<Boolean>()
    val libraryButtonClickedOnce: LiveData<Boolean> get() = libraryClickedOnce

    private val forumClicked = MutableLiveData<Boolean>()
    val isForumButtonClicked: LiveData<Boolean> get() = forumClicked
    private val forumClickedOnce = MutableLiveData<Boolean>()
    val forumButtonClickedOnce: LiveData<Boolean> get() = forumClickedOnce

    private val navigation = MutableLiveData<Event<NavigationModel>>()
    val navigationLiveData: LiveData<Event<NavigationModel>> get() = navigation

    private val matchQuestion = MutableLiveData<MatchWithQuestions>()
    val matchQuestionLiveData: LiveData<MatchWithQuestions> get() = matchQuestion

    private val markedAttendance = MutableLiveData<MarkAttendanceModel>()
    val markAttendanceLiveData: LiveData<MarkAttendanceModel> get() = markedAttendance

    private val rewardPopup = MutableLiveData<RewardPopupModel?>()
    val rewardPopupLiveData: LiveData<RewardPopupModel?> get() = rewardPopup

    /** Set while the defaults of the student's class are being given, so an empty list asks only once. */
    private var defaultAppEventsRequested = false

    init {
        fetchExitDialogData()
    }

    /** The exit prompt's content; the popup is asked for with show_popup 1. */
    private fun fetchExitDialogData() {
        viewModelScope.launch {
            AppExitDialogFlow(flow { emit(networkService.getNudgePopupDetails(1, null, null)) })
                .catch { }
                .collect { exitDialogData = it }
        }
    }

    /** Back on the home tab prompts only once the prompt's data has arrived and it is not turned off. */
    fun shouldShowExitDialog(): Boolean = exitDialogData != null && appExitRepository.isAppExitEnabled()

    fun getExitDialogData(): AppExitDialogData = exitDialogData ?: AppExitDialogData()

    fun isDoubtFeedAvailable(): Boolean = userPreference.isDoubtFeedAvailable()

    fun resetCoreActions(onReset: (StoreActivityResponse) -> Unit) {
        viewModelScope.launch {
            ResetCoreActionsFlow(userActivityRepository.resetCoreActions())
                .catch { ResetCoreActionsErrorHandler()(this, it) }
                .collect { onReset(it) }
        }
    }

    fun resetAppOpenCount(onReset: (StoreActivityResponse) -> Unit) {
        viewModelScope.launch {
            ResetAppOpenCountFlow(userActivityRepository.resetAppOpenCountOnBackend())
                .catch { ResetAppOpenCountErrorHandler()(this, it) }
                .collect { onReset(it) }
        }
    }

    // ---- the drawer ----

    /** The drawer's header: the student's name, level and pictures from their profile. */
    fun fetchUserProfile() {
        userProfile.value = Resource.progress(true)
        compositeDisposable.add(
            loginService.getProfile()
                .map { response ->
                    val profile = response.data
                    UserProfileData(
                        name = profile["student_user_name"].orEmpty(),
                        level = profile["level"].orEmpty(),
                        profileImage = profile["img_url"].orEmpty(),
                        bannerImage = profile["banner_img"].orEmpty(),
                        subscriptionStatus = userPreference.isVip(),
                        subscriptionImageUrl = profile["subscription_image_url"]
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userProfile.value = Resource.progress(false)
                    userProfile.value = Resource.success(it)
                }, {
                    userProfile.value = Resource.progress(false)
                    userProfile.value = it.toResource()
                })
        )
    }

    /** Whether the student has a login PIN, which the drawer offers to set or change; and share&save. */
    fun fetchNavigationDrawerData() {
        loadStudentStatus { status ->
            AppUtils.defaultPrefs().edit { putBoolean("IS_PIN_SET", status.pinExist) }
            pinStatus.value = status.pinExist
        }
        shareAndSave.value = FeatureFlagsHelper.isEnabled(AppUtils.appContext, "share_and_save")
    }

    /** The student's study dost and study group as the drawer shows them. */
    fun fetchStudyFeaturesData() {
        loadStudentStatus { status ->
            saveStudyDost(status.studyDost)
            AppUtils.defaultPrefs().edit {
                val group = status.studyGroup
                putBoolean("is_study_group_feature_enabled", group != null)
                putString("study_group_title", group?.tite)
                putString("study_group_image", group?.image)
                putBoolean("is_study_group_exist", group?.isGroupExist == true)
            }
            studyDost.value = true
            studyGroup.value = true
        }
    }

    fun refreshStudyDostData() {
        loadStudentStatus { status ->
            saveStudyDost(status.studyDost)
            studyDost.value = true
        }
    }

    /** Asks for a study dost; the answer's state replaces the drawer's entry. */
    fun requestStudyDost() {
        compositeDisposable.add(
            studyDostRepository.getStudyDostList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveStudyDost(it.data)
                    studyDost.value = true
                    it.meta.message?.let { message -> toast.value = message }
                }, {
                    toast.value = it.message ?: "Could not request a study dost"
                })
        )
    }

    /** The class and language the student chose, as the drawer shows them. */
    fun fetchStudentData() {
        loadStudentStatus { status ->
            val prefs = AppUtils.defaultPrefs()
            prefs.edit {
                status.studentClass?.display?.let { putString("student_class_display", it) }
                // A language the student chose on this device (which the server does not hear of) keeps its own name.
                status.studentLanguage?.takeIf { it.code == prefs.getString("student_language_code", it.code) }
                    ?.display?.let { putString("student_language_name_display", it) }
            }
        }
    }

    /** After a class change the drawer's class and the profile are loaded again. */
    fun onClassChanged() {
        fetchStudentData()
        fetchUserProfile()
    }

    private fun loadStudentStatus(onLoaded: (ApiOnBoardingStatus) -> Unit) {
        compositeDisposable.add(
            loginService.getOnBoardingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLoaded(it.data) }, { })
        )
    }

    private fun saveStudyDost(studyDost: ApiOnBoardingStatus.ApiStudyDost?) {
        AppUtils.defaultPrefs().edit {
            putString("study_dost_image", studyDost?.image)
            putString("study_dost_description", studyDost?.description)
            putInt("study_dost_unread_count", studyDost?.unreadCount ?: 0)
            putInt("study_dost_level", studyDost?.level ?: -1)
            putString("study_dost_deeplink", studyDost?.deeplink)
        }
    }

    fun getDailyPrize(contestId: String): LiveData<Resource<ApiResponse<DailyPrize>>> =
        dailyPrizeRepository.getDailyPrize(AppUtils.defaultPrefs().getString("x-auth-token", "").orEmpty(), contestId)

    // ---- the bottom bar ----

    fun checkProfileButtonClicked() {
        profileClicked.value = AppUtils.defaultPrefs().getBoolean(PROFILE_CLICKED, false)
    }

    fun checkLibraryButtonClicked() {
        libraryClicked.value = AppUtils.defaultPrefs().getBoolean(LIBRARY_CLICKED, false)
    }

    fun checkForumButtonClicked() {
        forumClicked.value = AppUtils.defaultPrefs().getBoolean(FORUM_CLICKED, false)
    }

    /**
     * A tab opened for the first time loses its new-tab badge for good; every tab opened is
     * tracked as "<Tab>InBottomClick".
     */
    fun onDestinationChanged(label: String) {
        val prefs = AppUtils.defaultPrefs()
        when (label) {
            "Profile" -> if (!prefs.getBoolean(PROFILE_CLICKED, false)) {
                prefs.edit { putBoolean(PROFILE_CLICKED, true) }
                profileClickedOnce.value = true
            }
            "Library" -> if (!prefs.getBoolean(LIBRARY_CLICKED, false)) {
                prefs.edit { putBoolean(LIBRARY_CLICKED, true) }
                libraryClickedOnce.value = true
            }
            "Forum" -> if (!prefs.getBoolean(FORUM_CLICKED, false)) {
                prefs.edit { putBoolean(FORUM_CLICKED, true) }
                forumClickedOnce.value = true
            }
        }
        tracking.value = label + "InBottomClick"
    }

    /** The home bottom sheet, as often as the settings allow ("home_bottom_sheet"). */
    fun fetchBottomSheetNavigation() {
        val limit = ColorUtils.getCount(AppConfig.getSettings(), "home_bottom_sheet")
        navigation.value = Event(NavigationModel(HomeBottomSheetScreen, hashMapOf("count" to limit)))
    }

    /**
     * The question whose answers were matched while the student was away (the match the app keeps,
     * read when asked), for the in-app prompt.
     */
    fun fetchMatchQuestion() {
        compositeDisposable.add(
            lastMatchedQuestion
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ matchQuestion.value = it }, { })
        )
    }

    /** The camera's settings for the student's class, as the camera screen's arguments. */
    fun getCameraScreenArgs(): Bundle? = StudentPrefs.getCameraData()?.toBundle()

    // ---- attendance and rewards ----

    /**
     * Marks the day's attendance. On success the time is kept, a reward adds an unscratched card,
     * and without a reward the popup (with the streak flags) is shown.
     */
    fun markAttendance() {
        viewModelScope.launch {
            flow { emit(networkService.markAttendance()) }
                .catch { }
                .collect {
                    val attendance = it.data
                    val prefs = AppUtils.defaultPrefs()
                    prefs.edit {
                        putLong("last_marked_attendance", System.currentTimeMillis())
                        putBoolean("is_first_unscratch_reward", false)
                        putInt("unscratched_card_count",
                            prefs.getInt("unscratched_card_count", 0) + if (attendance.isRewardPresent) 1 else 0)
                        // What the attendance alarm (AttendanceMarkedReceiver) shows, as the rewards page keeps it.
                        attendance.notificationData?.let { notification ->
                            putString("reward_notification_title", notification.notificationHeading)
                            putString("reward_notification_description", notification.notificationDescription)
                        }
                    }
                    markedAttendance.value = attendance
                    if (!attendance.isRewardPresent) {
                        attendance.popupData?.streakBreak = attendance.isStreakBreak
                        attendance.popupData?.rewardPresent = attendance.isRewardPresent
                        rewardPopup.value = attendance.popupData
                    }
                }
        }
    }

    // ---- app events, invites and feature flags ----

    /** A student without app events gets their class's defaults, once per screen. */
    fun setDefaultAppEvents(studentClass: String?) {
        if (defaultAppEventsRequested || studentClass.isNullOrBlank()) return
        defaultAppEventsRequested = true
        compositeDisposable.add(
            appEventsRepository.setDefaultAppEvents(studentClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ appEventsRepository.refreshAppEvents() }, { })
        )
    }

    /** Loads the app events again once their defaults were given; the main screen stores them. */
    fun refreshAppEvents() {
        if (!defaultAppEventsRequested) appEventsRepository.refreshAppEvents()
    }

    /** The student who invited this one, reported once a link brought them in. */
    fun sendInvitorDetails(invitorId: String?, authToken: String?) {
        if (invitorId.isNullOrBlank() || authToken.isNullOrBlank()) return
        val body = JSONObject().put("invitor_id", invitorId).toString()
            .toRequestBody("application/json".toMediaType())
        compositeDisposable.add(
            networkService.addReferredUser(body)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    AppUtils.defaultPrefs().edit { remove("invitor_id") }
                }, { })
        )
    }

    /** The feature flags are asked for again when the splash's request did not succeed. */
    fun fetchFeatureConfig() {
        if (!FeatureFlagsHelper.isUpdated()) refreshFeatureFlags()
    }

    // ---- events ----

    fun publishEvent(eventName: String, params: Map<String, Any>, ignoreSnowplow: Boolean) {
        eventManager.sendEvent(eventName, HashMap(params), ignoreSnowplow)
    }

    fun sendEvent(eventName: String, params: Map<String, Any>) = publishEvent(eventName, params, false)

    fun sendClickEvent(eventName: String) = publishEvent(eventName, hashMapOf("source" to "home_page"), false)

    fun sendAskQuestionClickEvent(source: String) = publishEvent("ask_question_click", hashMapOf("source" to source), false)

    fun sendRewardEvent(eventName: String) = publishEvent(eventName, hashMapOf("source" to "hamburger_menu"), false)

    fun sendPaymentHistoryClickEvent(source: String) =
        publishEvent("payment_history_click", hashMapOf("source" to source), false)

    fun sendInviteFriendClickEvent() = publishEvent("invite_friend_click", hashMapOf("source" to "hamburger_menu"), false)

    fun sendToolbarMenuEvent() = publishEvent("home_toolbar_menu_shown", hashMapOf("source" to "home_page"), false)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val PROFILE_CLICKED = "is_profile_button_clicked"
        private const val LIBRARY_CLICKED = "is_library_button_clicked"
        private const val FORUM_CLICKED = "is_forum_button_clicked"
    }
}
