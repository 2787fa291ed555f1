/*
 * Runs the phone-number login screen. It checks the number, requests an OTP and verifies it, or
 * logs the user in through a PIN, Firebase, Truecaller or a WhatsApp deep-link token. The OTP path
 * depends on call order: sendOtp copies the number from phoneNumberField, requestOtp stores the
 * server sessionId in onGetOtpSuccess, and verifyOtp later sends that sessionId back. A successful
 * verification goes through handleLoginSuccess or onLoginVerified into updateUserData, which
 * fetches the profile and then checks onboarding, and applyConfiguration finally posts the
 * navigation event. Failures end in onVerificationError or handleGenericError, which post to the
 * error LiveData the view observes.
 */
package com.ixtetro.login.login

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.AppConfig
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.RalrelorNetworkException
import com.ixtetro.FeatureFlags
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.RxUtils
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.repository.DoubtFeedRepository
import com.ixtetro.data.repository.OtpRepository
import com.ixtetro.data.repository.TeslaRepository
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.device.PackageInstallChecker
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.domain.factory.secondary.SplashDataUseCase
import com.ixtetro.domain.login.entity.GetOtpEntity
import com.ixtetro.domain.login.entity.OtpOverCall
import com.ixtetro.domain.login.entity.VerifyUserEntity
import com.ixtetro.domain.login.interactor.ChangeLoginPinUseCase
import com.ixtetro.domain.login.interactor.ClearLoginInteractor
import com.ixtetro.domain.login.interactor.FetchLoginDataUseCase
import com.ixtetro.domain.login.interactor.FirebaseLoginVerifyUseCase
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase
import com.ixtetro.domain.login.interactor.GetOtpInteractor
import com.ixtetro.domain.login.interactor.LoginRepositoryUseCase
import com.ixtetro.domain.login.interactor.LoginVerifyUseCase
import com.ixtetro.domain.login.interactor.TrueCallerLoginVerifyUseCase
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase
import com.ixtetro.domain.login.interactor.WhatsAppLoginVerifyUseCase
import com.ixtetro.login.analytics.LoginAnalytics
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.ui.mediahelper.ExoPlayerHelper
import com.ixtetro.utils.BranchHelper
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.Event2
import com.ixtetro.utils.NetworkUtil
import com.ixtetro.utils.StudentPrefs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.branch.referral.Branch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * Holds the screen's state in private MutableLiveData fields and hands them to the view through
 * getter methods, some typed as LiveData and some as the mutable instance. Most Rx subscriptions
 * are added to the compositeDisposable passed to BaseViewModel, but fetchAppConfiguration and
 * updateFcmToken do not add theirs.
 */
class LoginViewModel(
    compositeDisposable: CompositeDisposable,
    private val requestOtpUseCase: GetOtpInteractor,
    private val loginVerifyUseCase: LoginVerifyUseCase,
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val getOnBoardingCompleteStatusUseCase: GetOnBoardingStatusUseCase,
    private val updateFcmTokenUseCase: ClearLoginInteractor,
    private val fcmUpdateToServerStatusUseCase: LoginRepositoryUseCase,
    private val getCompleteUserProfileUseCase: FetchLoginDataUseCase,
    private val loginEventManager: LoginAnalytics,
    private val eventTracker: AnalyticsDispatcher,
    private val networkUtil: NetworkUtil,
    private val firebaseLoginVerifyUseCase: FirebaseLoginVerifyUseCase,
    private val userPreference: AppPreferences,
    private val saveAppConfiguration: SplashDataUseCase,
    private val trueCallerLoginVerifyUseCase: TrueCallerLoginVerifyUseCase,
    private val checkForPackageInstall: PackageInstallChecker,
    private val whatsAppLoginVerifyUseCase: WhatsAppLoginVerifyUseCase,
    private val changeLoginPinUseCase: ChangeLoginPinUseCase,
    private val otpOverCallRepository: OtpRepository,
    private val gson: Gson,
    private val doubtFeedRepository: DoubtFeedRepository
) :
    BaseViewModel(compositeDisposable) {
    /**
     * sendOtp sets this on every call, before its network and validation checks. resendOtp reads
     * it before calling sendOtp, so the logged duration runs from the previous send. It stays null
     * until the first sendOtp, so no duration is logged before then.
     */
    private var lastOtpRequestTime: Long? = null
    /**
     * Must be assigned before handleLoginSuccess, onLoginVerified, logSignIn or the
     * applyConfiguration success callback runs, because Kotlin throws
     * UninitializedPropertyAccessException when an unset lateinit property is read.
     */
    lateinit var analyticsPublisher: AnalyticsPublisher
    /**
     * Taken from the RepositoryProvider singleton rather than the constructor, and used only by
     * fetchHomeFeed.
     */
    private val repository: TeslaRepository = RepositoryProvider.getInstance().teslaRepository
    /**
     * When countryCode equals this value and number validation is not disabled, sendOtp and
     * onVerifyOtpClicked use the strict path: a 10-digit number, a server OTP request, and a check
     * of at least 4 OTP characters against the stored session.
     */
    private val defaultCountryCode = "91"
    private val isLoading = MutableLiveData<Boolean>()
    private val phoneNumberField = MutableLiveData<String>()
    private val formattedPhoneNumber = MutableLiveData<String>()
    private val otpField = MutableLiveData<String>()
    /**
     * sendOtp and validateNumber overwrite this from phoneNumberField. requestOtp and
     * fetchOtpOverCall send it, and a successful login saves it to StudentPrefs.
     */
    var phoneNumber: String = ""
    var countryCode: String = defaultCountryCode
    /**
     * Empty until onGetOtpSuccess stores the server value, so calling verifyOtp before an OTP
     * request sends an empty session id.
     */
    private var sessionId: String = ""
    /**
     * Written by setSmsOtpEnabled. It is sent as the registration flag to the OTP, WhatsApp and
     * Truecaller verify calls, and as isOptin to the Firebase verify call.
     */
    private var isRegistrationFlow: Boolean = true
    private val pinExist = MutableLiveData<Boolean>()
    private val otpOverCall = MutableLiveData<Boolean>()
    private val verificationState = MutableLiveData(Event2(Pair<Boolean, Int?>(false, null)))
    private val pinLoginEnabled = MutableLiveData<Boolean>()
    /**
     * Starts true and sendOtp sets it to false. The getter returns the mutable instance, so the
     * view can set it back.
     */
    private val canResendOtp = MutableLiveData(true)
    private val navigationEvent = MutableLiveData<Event2<LoginState>>()
    private val toastMessage = MutableLiveData<Event2<String>>()
    private val progressVisible = MutableLiveData<Boolean>()
    private val showOtpScreen = MutableLiveData<Boolean>()
    private val userName = MutableLiveData<Pair<String, String>>()
    private val showLoadingDialog = MutableLiveData<Boolean>()
    private val showFirebaseLogin = MutableLiveData<Boolean>()
    private val isPinSet = MutableLiveData<Boolean>()
    private val errorCode = MutableLiveData<Int>()
    private val errorMessageId = MutableLiveData<Event2<Int>>()
    private val errorMessage = MutableLiveData<Event2<String>>()
    private val otpSentEvent = MutableLiveData<Event2<Boolean>>()
    private val formattedNumberEvent = MutableLiveData<Event2<String>>()
    private val otpVerifyEvent = MutableLiveData<Event2<String>>()
    private val skipNumberCheck = MutableLiveData<Boolean>()
    private val truecallerLoginSource = MutableLiveData<String>()
    private val whatsappInstalled = MutableLiveData<Boolean>()
    private val optinEvent = MutableLiveData<Event2<Boolean>>()
    private val otpResendEnabled = MutableLiveData<Boolean>()
    private val fetchDoubtFeedStatus = MutableLiveData<Pair<Boolean, String>>()
    private val otpOverCallEvent = MutableLiveData<Event2<OtpOverCall>>()


    /**
     * This flag holds the number-validation switch set by
     * setNumberValidationDisabled. When it is true, sendOtp and onVerifyOtpClicked skip the
     * 10-digit and 4-digit checks and use the 6-digit path that hands the number and OTP to the
     * view.
     */
    private var numberValidationDisabled = false

    /**
     * Refreshes the cached home feed only if the onboarding_completed preference is true. It first
     * clears home_page_data_invalidated, then requests page 1 of "home" with the stored assortment
     * id. A failure sets the flag back to true. A response with meta code 200 replaces
     * home_page_data with the Gson JSON of its data. Any other code leaves both the cache and the
     * flag unchanged.
     */
    private fun fetchHomeFeed() {
        if (AppUtils.getSharedPrefs().getBoolean("onboarding_completed", false)) {
            with(AppUtils.getSharedPrefs().edit()) {
                putBoolean("home_page_data_invalidated", false)
                apply()
            }
            // GlobalScope is not tied to this ViewModel, so the request keeps running after the
            // ViewModel is cleared.
            GlobalScope.launch {
                repository.getHomeFeed(
                    1,
                    "home",
                    "",
                    AppUtils.getSharedPrefs().getString("selected_assortment_id", "") ?: ""
                )
                    .catch {
                        with(AppUtils.getSharedPrefs().edit()) {
                            putBoolean("home_page_data_invalidated", true)
                            apply()
                        }
                    }.collect {
                        if (it.meta.code == 200) {
                            with(AppUtils.getSharedPrefs().edit()) {
                                putString("home_page_data", gson.toJson(it.data))
                                apply()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Collects the doubt-feed status flow and discards its values. The empty catch stops a failure
     * from reaching the coroutine and ending it with an exception.
     */
    private fun checkDoubtFeedStatus() {
        GlobalScope.launch {
            doubtFeedRepository.getDoubtFeedStatus().catch {
            }.collect()
        }
    }

    private fun clearOtpField() {
        otpField.postValue("")
    }

    /**
     * Writes the profile configuration into preferences on the io scheduler inside fromCallable.
     * Then, on the main thread, it posts NavigateHome or NavigateOnBoarding and syncs the
     * analytics user. Any exception from the preference writes reaches onVerificationError instead
     * of navigating.
     */
    private fun applyConfiguration(configuration: ExamSelectionModel) {
        AppUtils.addDisposable(
            compositeDisposable, Observable.fromCallable {
                userPreference.setLibraryData(configuration)
                userPreference.setTutorialShown(configuration.isVideoWatched)
                userPreference.setGrade(ColorUtils.getGrade(configuration))
                userPreference.setPhone(ColorUtils.getPhone(configuration))

                // The list is nullable. Each selected exam option makes one setUserAttribute call
                // under the same key, selected_exam_ccm_id.
                configuration.selectedExamOptions?.let {
                    for (obj in it) {
                        MoEngageHelper.setUserAttribute(IxteTro.INSTANCE.applicationContext, "selected_exam_ccm_id", obj.ccmId.toString())
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (configuration.isOnboardingCompleted) {
                        navigationEvent.postValue(Event2(LoginState.NavigateHome))
                    } else {
                        navigationEvent.postValue(Event2(LoginState.NavigateOnBoarding))
                    }

                    // The stored name is split on commas. For example, "A,B" gives ["A","B"].
                    // isReady() decides whether the ready or the pending sync is sent.
                    val studentNames = userPreference.getName().split(",")
                    val studentId = userPreference.videoId
                    if (userPreference.isReady())
                        ColorUtils.syncUserReady(
                            analyticsPublisher,
                            studentNames,
                            studentId
                        )
                    else
                        ColorUtils.syncUserPending(
                            analyticsPublisher,
                            studentNames,
                            studentId
                        )
                }, this::onVerificationError)
        )
    }

    /**
     * Every page event from this class is tagged with the screen name page_login.
     */
    private fun logPageEvent(pageName: String) {
        AppUtils.trackEvent(eventTracker, pageName)
            .setScreenName("page_login")
            .flush()
    }

    /**
     * The sign_up parameter is true exactly when the backend marked the user as new.
     */
    private fun logSignIn(isNewUser: Boolean) {
        val hashMap = hashMapOf<String, Any>(Pair("sign_up", isNewUser))
        analyticsPublisher.publishSignIn(AnalyticsEvent("sign_in", hashMap))
    }

    private fun logRegistrationComplete(user: VerifyUserEntity) {
        loginEventManager.logRegistrationComplete(user)
        AppUtils.trackEvent(eventTracker, "fb_mobile_complete_registration")
            .setScreenName("page_login")
            .setStudentId(user.studentId)
            .flush()
    }

    /**
     * Request body fields for the OTP-over-call request. The locale falls back to "en" when
     * student_language_code is not stored.
     */
    private fun buildLoginParams(phoneNumber: String) = hashMapOf<String, Any>(
        Pair("phone", phoneNumber),
        Pair("locale", AppUtils.getSharedPrefs().getString("student_language_code", "en") as String)
    )

    /**
     * Runs the splash configuration use case and refreshes the ExoPlayer config only on success.
     * Errors are ignored. FeatureFlags.refresh runs right away and does not wait for the Single.
     * The subscription is not added to compositeDisposable.
     */
    private fun fetchAppConfiguration() {
        RxUtils.applySingleSchedulers(saveAppConfiguration.execute(Unit))
            .subscribe({
                ExoPlayerHelper.refreshConfig()
            }, {

            })
        FeatureFlags.refresh()
    }

    /**
     * Fire-and-forget call. Both its completion and its error are ignored, and it is not tracked
     * in compositeDisposable.
     */
    private fun updateFcmToken() {
        RxUtils.applyCompletableSchedulers(
            updateFcmTokenUseCase.buildUseCaseCompletable(Unit)
        )
            .subscribe({

            }, {

            })
    }

    /**
     * Sends the verified user's token, id, onboarding video, intro list and username. flatMap then
     * fetches the complete profile only after that update succeeds. The follow-up steps run only
     * when both calls succeed. A failure at either step posts the generic something_went_wrong
     * message.
     */
    private fun updateUserData(user: VerifyUserEntity) {
        val requestDisposable = RxUtils.applySingleSchedulers(
            updateUserDataUseCase.updateUserData(
                UpdateUserDataUseCase.Param(
                    accessToken = user.token,
                    studentId = user.studentId,
                    onBoardingVideoId = user.onboardingVideo,
                    introList = user.intro,
                    studentUserName = user.studentUsername
                )
            )
                .doOnSubscribe { isLoading.postValue(true) }
                .flatMap { getCompleteUserProfileUseCase.fetchLoginData(Unit) }
        ).subscribe({
            isLoading.value = false
            // After the profile is loaded, these steps run in order: the FCM token update, then
            // the onboarding check that leads to navigation, then the app-config refresh.
            updateFcmToken()
            checkOnBoardingStatus()
            fetchAppConfiguration()
            // Crashlytics receives the hashed form of the student_id preference as read at this
            // point, not the raw id.
            FirebaseCrashlytics.getInstance().apply {
                setUserId(AppUtils.hashStudentId(AppUtils.getSharedPrefs().getString("student_id", ""), ""))
            }
        }, {
            isLoading.value = false
            errorMessageId.postValue(Event2(R.string.something_went_wrong))
        })

        AppUtils.addDisposable(compositeDisposable, requestDisposable)
    }

    /**
     * intervalRange(start 0, count 10, delay 0, period 1 s) emits ten ticks on the main thread, at
     * 0 s through 9 s. This polls for a WhatsApp deep link about ten times within roughly nine
     * seconds. Disposing compositeDisposable stops the polling.
     */
    fun startTimer() {
        compositeDisposable.add(Observable.intervalRange(
            0,
            10,
            0,
            1,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        ).subscribe {
            checkWhatsappDeepLink()
        })
    }

    /**
     * Starts a login only when all of these hold: the referring params are non-blank JSON,
     * +clicked_branch_link is true, ~feature equals whatsapp_login, and access_token is non-empty.
     * After starting a login, the referring params are cleared through BranchHelper.
     */
    private fun checkWhatsappDeepLink() {
        val referringParams = BranchHelper.getReferringParams(IxteTro.INSTANCE)
        if (!referringParams.isNullOrBlank()) {
            val param = JSONObject(referringParams)
            if (param.optBoolean("+clicked_branch_link", false)) {
                // optString returns an empty string when "~feature" or "access_token" is absent,
                // as optBoolean does for the click flag.
                val feature = param.optString("~feature")
                if (feature == "whatsapp_login") {
                    val accessToken = param.optString("access_token")
                    if (accessToken.isNotEmpty()) {
                        loginWithWhatsappToken(accessToken)
                        BranchHelper.clearReferringParams(IxteTro.INSTANCE)
                    }
                }
            }

        }
    }

    /**
     * For an HttpException, parses the error body into RalrelorNetworkException with HTML escaping
     * disabled. A non-blank meta.message is shown as text and clears the OTP field, while a blank
     * message falls back to the string resource. A null or malformed body, or a missing meta,
     * throws inside the try and lands in the catch, which posts the generic resource. Non-HTTP
     * errors get the generic resource directly.
     */
    private fun onVerificationError(throwable: Throwable) {

        try {
            throwable.let {
                if (it is HttpException) {
                    val gson = GsonBuilder().disableHtmlEscaping().create()
                    val errorString = it.response()?.errorBody()?.string()
                    val errorResponse = gson.fromJson(errorString, RalrelorNetworkException::class.java)
                    val errorMsg = errorResponse.meta.message
                    if (errorMsg.isNotBlank()) {
                        errorMessage.postValue(Event2(errorMsg))
                        clearOtpField()
                    } else {
                        errorMessageId.postValue(Event2(R.string.something_went_wrong))
                    }
                } else {
                    errorMessageId.postValue(Event2(R.string.something_went_wrong))
                }
            }
        } catch (ex: Exception) {
            errorMessageId.postValue(Event2(R.string.something_went_wrong))
        }

        // Runs after every branch, so loading always stops and the throwable is offered to
        // non-fatal logging.
        isLoading.value = false
        logNonFatalError(throwable)
    }

    /**
     * Used for the WhatsApp and Truecaller failures. Unlike onVerificationError, it never reads a
     * server message, so the user always sees the generic string.
     */
    private fun handleGenericError(throwable: Throwable) {
        errorMessageId.postValue(Event2(R.string.something_went_wrong))
        isLoading.value = false
        setLoadingDialog(true)
        logNonFatalError(throwable)
    }

    /**
     * Only parse-style failures are sent to DebugLog: JSON syntax, null pointer, class cast,
     * format and illegal argument exceptions. For example, an HttpException is not logged.
     * Exceptions thrown while logging are swallowed.
     */
    private fun logNonFatalError(throwable: Throwable) {
        try {
            if (throwable is JsonSyntaxException
                || throwable is NullPointerException
                || throwable is ClassCastException
                || throwable is FormatException
                || throwable is IllegalArgumentException
            ) {
                DebugLog.logException(throwable)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Saves the session id that verifyOtp needs, plus the pinExist and otpOverCall flags the view
     * reads, then posts OtpSent. otpSentEvent itself is not posted here.
     */
    private fun onGetOtpSuccess(result: GetOtpEntity) {
        sessionId = result.sessionId
        pinExist.value = result.pinExist
        otpOverCall.value = result.otpOverCall
        isLoading.value = false
        navigationEvent.postValue(Event2(LoginState.OtpSent))
    }

    /**
     * Called only from sendOtp's strict path, after the number has passed the 10-digit check.
     * doOnSubscribe shows loading as soon as the request starts.
     */
    private fun requestOtp() {
        val singleObservable = requestOtpUseCase.fetchOtp(phoneNumber)
            .doOnSubscribe { isLoading.postValue(true) }
        val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
            .subscribe(
                { result -> onGetOtpSuccess(result) },
                {
                    onVerificationError(it)
                }
            )

        AppUtils.addDisposable(compositeDisposable, requestDisposable)
    }

    /**
     * Success path for OTP, PIN and Firebase logins. Compared with onLoginVerified, it also logs
     * login_successful to Firebase and calls logRegistrationComplete, publishes
     * new_user_registered through analyticsPublisher, and does not send the Branch action.
     */
    private fun handleLoginSuccess(user: VerifyUserEntity, source: String) {
        fetchHomeFeed()
        isLoading.value = false
        StudentPrefs.setPhoneNumber(phoneNumber)
        if (user.isNewUser) {
            logEvent("new_user_registered")
            userPreference.setVideoAutoplay(true)

            // getGrade's value is matched against en and hi while ignoring case, but it is used
            // unchanged in the event name. For example, "HI" publishes
            // new_user_registered_language_HI.
            val userLang = userPreference.getGrade()
            if (userLang.isNotBlank() &&
                (userLang.equals("en", ignoreCase = true) || userLang.equals(
                    "hi",
                    ignoreCase = true
                ))
            ) {
                analyticsPublisher.publish(AnalyticsEvent("new_user_registered_language_$userLang", HashMap()))
            }

            analyticsPublisher.publish(AnalyticsEvent("new_user_registered", HashMap()))
        } else {
            userPreference.setVideoAutoplay(false)
        }
        // The toast event carries the student id.
        toastMessage.postValue(Event2(user.studentId))
        updateUserData(user)

        (0 until ColorUtils.getInt(AppConfig.getSettings(), "registration_login_complete")).forEach {
            logPageEvent("registration_login_complete")
            analyticsPublisher.publishFacebook(AnalyticsEvent("fb_mobile_tutorial_completion", HashMap(), facebook = true))
        }
        logPageEvent("LoginDone")
        val hashMap = HashMap<String, Any>()
        hashMap["source"] = source
        logAnalyticsEvent("login_successful", hashMap)
        logSignIn(user.isNewUser)
        logRegistrationComplete(user)
        loginEventManager.logLogin(user)
    }



    /**
     * Success path for WhatsApp and Truecaller logins. login_successful is sent with skipFirebase
     * set to true. New users also get a Branch new_user_registered action. Registration-complete
     * logging is not called.
     */
    private fun onLoginVerified(user: VerifyUserEntity, source: String) {
        fetchHomeFeed()
        StudentPrefs.setPhoneNumber(phoneNumber)
        val hashMap = HashMap<String, Any>()
        hashMap["source"] = source
        logAnalyticsEvent("login_successful", hashMap, true)
        isLoading.value = false
        if (user.isNewUser) {
            logAnalyticsEvent("new_user_registered", HashMap())
            userPreference.setVideoAutoplay(true)

            val userLang = userPreference.getGrade()
            if (userLang.isNotBlank() &&
                (userLang.equals("en", ignoreCase = true) || userLang.equals(
                    "hi",
                    ignoreCase = true
                ))
            ) {
                analyticsPublisher.publish(AnalyticsEvent("new_user_registered_language_$userLang", HashMap()))
            }

            Branch.getInstance().userCompletedAction("new_user_registered", JSONObject())
        } else {
            userPreference.setVideoAutoplay(false)
        }
        toastMessage.postValue(Event2(user.studentId))
        updateUserData(user)

        (0 until ColorUtils.getInt(AppConfig.getSettings(), "registration_login_complete")).forEach {
            logPageEvent("registration_login_complete")
            analyticsPublisher.publishFacebook(AnalyticsEvent("fb_mobile_tutorial_completion", HashMap(), facebook = true))
        }
        logPageEvent("LoginDone")
        loginEventManager.logLogin(user)
        logEvent("LoginDone")
        logSignIn(user.isNewUser)
    }

    /**
     * Runs after updateUserData succeeds. On success it starts the doubt-feed status check and
     * hands the model to applyConfiguration, which posts the final navigation.
     */
    private fun checkOnBoardingStatus() {
        val onBoardingDisposable = RxUtils.applySingleSchedulers(
            getOnBoardingCompleteStatusUseCase.fetchOnBoardingStatus(Unit)
        )
            .subscribe({
                checkDoubtFeedStatus()
                applyConfiguration(it)

            }, {
                onVerificationError(it)
            })
        AppUtils.addDisposable(compositeDisposable, onBoardingDisposable)
    }

    /**
     * The token comes from the WhatsApp deep link. Unlike the OTP and Firebase paths, there is no
     * connectivity check here. Failures log login_fail with source Whatsapp and go to
     * handleGenericError.
     */
    private fun loginWithWhatsappToken(whatsAppToken: String) {
        val source = "Whatsapp"
        logEvent("received_whatsapp_token")
        logPageEvent("received_whatsapp_token")
        val singleObservable =
            whatsAppLoginVerifyUseCase
                .verifyWhatsAppLogin(
                    WhatsAppLoginVerifyUseCase.Param(
                        whatsAppToken,
                        isRegistrationFlow
                    )
                )
                .doOnSubscribe { isLoading.postValue(true) }
        val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
            .subscribe({
                onLoginVerified(it, source)
            }, {
                val hashMap = HashMap<String, Any>()
                hashMap["source"] = source
                logAnalyticsEvent("login_fail", hashMap)
                handleGenericError(it)
            })

        AppUtils.addDisposable(compositeDisposable, requestDisposable)
    }

    fun setLoadingDialog(isLoading: Boolean) {
        showLoadingDialog.value = isLoading
    }

    /**
     * Picks which Truecaller flow the view shows, depending on whether the com.truecaller package
     * is installed.
     */
    fun showTruecallerOption() {
        if (checkForPackageInstall.isPackageInstalled("com.truecaller")) {
            truecallerLoginSource.postValue("show_true_caller_login")

        } else {
            truecallerLoginSource.postValue("show_truecaller_missed_call_login")
        }
    }

    /**
     * On the strict path, an OTP shorter than 4 characters posts an error. Otherwise the OTP is
     * verified against the stored session; verifyOtp itself checks connectivity. On the other
     * path, nothing happens while offline, and a 6-character minimum applies. For example, "12345"
     * passes the strict path but fails here. A valid OTP is handed to the view through
     * otpVerifyEvent instead of being verified here.
     */
    fun onVerifyOtpClicked() {

        if (countryCode == defaultCountryCode && !numberValidationDisabled) {
            val otp = otpField.value ?: ""
            if (otp.length < 4)
                errorMessageId.postValue(Event2(R.string.enter_valid_otp))
            else
                verifyOtp(otp, false, null)
        } else {
            if (networkUtil.isConnected()) {
                val otp = otpField.value ?: ""
                if (otp.length < 6) {
                    errorMessageId.postValue(Event2(R.string.enter_valid_otp))
                } else {
                    logEvent("BtnVerifyOtp", true)
                    otpVerifyEvent.value = Event2((otp))
                }
            }
        }
    }

    fun checkWhatsappInstalled() {
        whatsappInstalled.postValue(checkForPackageInstall.isPackageInstalled("com.whatsapp"))
    }

    /**
     * Asks the backend to deliver the OTP by phone call for the phoneNumber set by the last
     * sendOtp or validateNumber call. The result is posted as a one-shot event, and failures go
     * through onVerificationError.
     */
    fun fetchOtpOverCall() {
        AppUtils.addDisposable(
            compositeDisposable,
            RxUtils.applySingleSchedulers(
                otpOverCallRepository.getOtpOverCall(
                    AppUtils.toRequestBody(buildLoginParams(phoneNumber))
                )
            ).subscribe({
                otpOverCallEvent.value = Event2(it)
            }, {
                onVerificationError(it)
            })
        )
    }

    /**
     * Updates both the flag checked by sendOtp and onVerifyOtpClicked and the LiveData the view
     * observes.
     */
    fun setNumberValidationDisabled(isDisabled: Boolean) {
        numberValidationDisabled = isDisabled
        skipNumberCheck.value = isDisabled
    }


    /**
     * When skipFirebase is true, the event manager is told to leave Firebase out for this event.
     */
    fun logAnalyticsEvent(eventName: String, params: HashMap<String, Any>, skipFirebase: Boolean = false) {
        loginEventManager.logEvent(eventName, params, skipFirebase)
    }

    /**
     * Every call logs to both the login event manager and the AnalyticsDispatcher tracker under
     * page_login. logToFb is passed only to the event manager.
     */
    fun logEvent(eventName: String, logToFb: Boolean = false) {
        loginEventManager.logSimpleEvent(eventName, logToFb)
        AppUtils.trackEvent(eventTracker, eventName).setScreenName("page_login").flush()
    }

    fun getDefaultCountryCode(): String = defaultCountryCode


    fun getTruecallerLoginEvent(): LiveData<String> {
        return truecallerLoginSource
    }

    fun logWhatsappOptin(source: String) {
        loginEventManager.logWhatsappOptinClick(source)
        AppUtils.trackEvent(eventTracker, "whatsappOptinClick_$source")
            .setScreenName("page_login").flush()
    }

    fun getWhatsappInstalled(): LiveData<Boolean> = whatsappInstalled

    /**
     * Does nothing while offline. Otherwise it sends the token with the current countryCode and
     * registration flag. Success goes to handleLoginSuccess with source Firebase, and failure goes
     * to onVerificationError after logging login_fail.
     */
    fun onFirebaseLogin(token: String) {
        if (networkUtil.isConnected()) {

            val singleObservable = firebaseLoginVerifyUseCase
                .verifyFirebaseLogin(
                    FirebaseLoginVerifyUseCase.Param(
                        countryCode = countryCode,
                        isOptin = isRegistrationFlow,
                        token = token
                    )
                )
                .doOnSubscribe { isLoading.postValue(true) }
            val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
                .subscribe({
                    handleLoginSuccess(it, "Firebase")

                }, {
                    val hashMap = HashMap<String, Any>()
                    hashMap["source"] = "Firebase"
                    logAnalyticsEvent("login_fail", hashMap)
                    onVerificationError(it)
                })

            AppUtils.addDisposable(compositeDisposable, requestDisposable)
        }
    }

    fun getFormattedNumber(): MutableLiveData<String> {
        return formattedPhoneNumber
    }

    /**
     * Logs the milliseconds since the last send before sendOtp overwrites the timestamp. For
     * example, a send at 1000 and a resend at 31000 logs 30000. Offline, nothing happens, not even
     * the click event.
     */
    fun resendOtp() {
        if (networkUtil.isConnected()) {
            logAnalyticsEvent("resend_otp_click", HashMap())
            lastOtpRequestTime?.let {
                val currentTime = System.currentTimeMillis()
                val timeSpent = currentTime - it
                val hashMap = HashMap<String, Any>()
                hashMap["screen_time"] = timeSpent
                logAnalyticsEvent("duration_between_send_and_resend_otp", hashMap)
            }
            clearOtpField()
            sendOtp()
        }
    }

    fun getShowLoading() : LiveData<Boolean>{
        return showLoadingDialog
    }

    fun getFetchDoubtFeedStatus() : LiveData<Pair<Boolean, String>>{
        return fetchDoubtFeedStatus
    }

    fun getShowOtpScreen() : MutableLiveData<Boolean>{
        return showOtpScreen
    }

    /**
     * canResendOtp and the timestamp are updated before the connectivity check, so an offline or
     * rejected attempt still counts as a send. Checks run in order: blank number, blank country
     * code, then the strict length rules. For example, "98765" gets the 10-digit message and an
     * 11-digit number gets the Indian-number message.
     */
    fun sendOtp() {
        canResendOtp.value = false
        lastOtpRequestTime = System.currentTimeMillis()
        if (networkUtil.isConnected()) {
            logEvent("BtnSendOtp", true)
            phoneNumber = phoneNumberField.value ?: ""
            if (phoneNumber.isBlank()) {
                errorMessageId.postValue(Event2(R.string.enter_valid_number))
            } else if (countryCode.isBlank()) {
                errorMessageId.postValue(Event2(R.string.enter_valid_country_code))
            } else if (countryCode == defaultCountryCode && !numberValidationDisabled) {
                if (phoneNumber.length > 10) {
                    errorMessageId.postValue(Event2(R.string.enter_valid_indian_number))
                } else if (phoneNumber.length < 10) {
                    errorMessageId.postValue(Event2(R.string.enter_valid_10_digit_number))
                } else {
                    // For example, countryCode "91" and "9876543210" give "+919876543210".
                    val phoneNo = "+$countryCode$phoneNumber"
                    formattedPhoneNumber.postValue(phoneNo)
                    requestOtp()
                }
            } else {
                // Non-default country codes, or disabled validation, skip the server OTP request.
                // The formatted number goes to the view through formattedNumberEvent instead.
                isLoading.value = true
                val phoneNo = "+$countryCode$phoneNumber"
                formattedNumberEvent.postValue(Event2(phoneNo))
                formattedPhoneNumber.postValue(phoneNo)
            }
        }
    }

    fun getErrorMessage(): LiveData<Event2<String>> {
        return errorMessage
    }

    fun getErrorMessageIdLiveData(): LiveData<Event2<Int>> {
        return errorMessageId
    }

    fun getErrorCode(): LiveData<Int> {
        return errorCode
    }

    /**
     * Returns the current value without observing, so it is null until setErrorCode has been
     * called.
     */
    fun getErrorCodeValue(): Int? {
        return errorCode.value
    }

    fun setErrorCode(errorCode: Int) {
        this.errorCode.value = errorCode
    }

    /**
     * Despite its name, this stores isRegistrationFlow, the flag that every verify request sends.
     */
    fun setSmsOtpEnabled(value: Boolean) {
        this.isRegistrationFlow = value
    }

    fun getUserNameLiveData(): LiveData<Pair<String, String>> {
        return userName
    }

    fun getNavigationEventLiveData(): LiveData<Event2<LoginState>> {
        return navigationEvent
    }

    fun getOtpSentEvent(): LiveData<Event2<Boolean>> {
        return otpSentEvent
    }

    /**
     * A looser check than sendOtp: it ignores numberValidationDisabled and only requires exactly
     * 10 digits for the default code. When the number passes, progressVisible takes showProgress.
     */
    fun validateNumber(showProgress: Boolean) {
        phoneNumber = phoneNumberField.value ?: ""
        if (countryCode == defaultCountryCode && phoneNumber.length != 10) {
            errorMessageId.postValue(Event2(R.string.enter_valid_number))
        } else {
            progressVisible.value = showProgress
        }
    }

    fun getOtpField(): MutableLiveData<String> {
        return otpField
    }

    fun getOtpOverCallEventLiveData(): LiveData<Event2<OtpOverCall>> {
        return otpOverCallEvent
    }

    fun getPhoneNumberField(): MutableLiveData<String> {
        return phoneNumberField
    }

    fun getFormattedNumberEvent(): LiveData<Event2<String>> {
        return formattedNumberEvent
    }

    fun getCanResendOtp(): MutableLiveData<Boolean> {
        return canResendOtp
    }

    fun getShowPinScreen(): MutableLiveData<Boolean> {
        return isPinSet
    }

    fun isNumberValidationDisabled(): Boolean = numberValidationDisabled

    fun getOtpResendEnabled(): MutableLiveData<Boolean> {
        return otpResendEnabled
    }

    fun getOptinEvent(): MutableLiveData<Event2<Boolean>> {
        return optinEvent
    }

    fun getVerificationState() : MutableLiveData<Event2<Pair<Boolean, Int?>>>{
        return verificationState
    }

    fun getToastMessage() : LiveData<Event2<String>>{
        return toastMessage
    }

    fun getProgressVisible() : LiveData<Boolean>{
        return progressVisible
    }

    fun getOtpVerifyEvent(): LiveData<Event2<String>> {
        return otpVerifyEvent
    }

    fun getPinLoginEnabledLiveData() : LiveData<Boolean>{
        return pinLoginEnabled
    }

    fun getOtpSentState() : MutableLiveData<Event2<Boolean>>{
        return otpSentEvent
    }

    fun getFirebaseLoginFlag() : MutableLiveData<Boolean>{
        return showFirebaseLogin
    }

    fun getSkipNumberCheck() : LiveData<Boolean>{
        return skipNumberCheck
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getSmsOtpEnabled() : Boolean{
        return isRegistrationFlow
    }

    fun getOtpOverCallState() : MutableLiveData<Boolean>{
        return otpOverCall
    }

    fun getPinExistState() : MutableLiveData<Boolean>{
        return pinExist
    }

    fun setPinLoginEnabled(isEnabled: Boolean){
        pinLoginEnabled.value = isEnabled
    }

    /**
     * Offline, nothing happens. On success, logs login_pin_set and posts Pair(true, message),
     * using an empty string when the response message is null.
     */
    fun changeLoginPin(pin: String) {
        if (networkUtil.isConnected()) {
            val singleObservable =
                changeLoginPinUseCase
                    .changePin(ChangeLoginPinUseCase.Param(pin))
                    .doOnSubscribe { isLoading.postValue(true) }
            val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
                .subscribe(
                    {
                        logEvent("login_pin_set")
                        fetchDoubtFeedStatus.value = Pair(true, it.message ?: "")
                    },
                    { onVerificationError(it) }
                )

            AppUtils.addDisposable(compositeDisposable, requestDisposable)
        }
    }

    fun setUserName(firstName: String, lastName: String) {
        userName.value = Pair(firstName, lastName)
    }

    /**
     * navigateToPin switches the analytics source between PIN and Mobile_No for both success and
     * failure. sessionId comes from the last onGetOtpSuccess.
     */
    fun verifyOtp(otp: String = "", navigateToPin: Boolean = false, pin: String? = null) {
        if (networkUtil.isConnected()) {
            logEvent("BtnVerifyOtp", true)
            val singleObservable =
                loginVerifyUseCase
                    .verifyLogin(
                        LoginVerifyUseCase.Param(
                            sessionId,
                            otp,
                            isRegistrationFlow,
                            navigateToPin,
                            pin
                        )
                    )
                    .doOnSubscribe { isLoading.postValue(true) }
            val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
                .subscribe({
                    handleLoginSuccess(it, if(navigateToPin) "PIN" else "Mobile_No")
                }, {
                    val hashMap = HashMap<String, Any>()
                    hashMap["source"] = if(navigateToPin) "PIN" else "Mobile_No"
                    logAnalyticsEvent("login_fail", hashMap)
                    onVerificationError(it)
                })

            AppUtils.addDisposable(compositeDisposable, requestDisposable)
        }
    }

    /**
     * Null payloadStatus and phoneNumber become empty strings. The typed number, the name and
     * countryCode are also sent. If setUserName was never called, the name template yields "null
     * null". There is no connectivity check. Success goes to onLoginVerified and failure to
     * handleGenericError.
     */
    fun loginWithTruecaller(
        payloadStatus: String?,
        phoneNumber: String?,
        termAndCondition: Boolean,
        code: String?
    ) {
        logEvent("received_trucaller_token")
        logPageEvent("received_trucaller_token")
        val param = TrueCallerLoginVerifyUseCase.Param(
            payloadStatus ?: "",
            phoneNumber ?: "",
            isRegistrationFlow, termAndCondition, code,
            phoneNumberField.value,
            "${userName.value?.first} ${userName.value?.second}",
            countryCode
        )
        val singleObservable = trueCallerLoginVerifyUseCase
            .verifyTrueCallerLogin(param)
            .doOnSubscribe { isLoading.postValue(true) }
        val requestDisposable = RxUtils.applySingleSchedulers(singleObservable)
            .subscribe({
                onLoginVerified(it, "Truecaller")
            }, {
                val hashMap = HashMap<String, Any>()
                hashMap["source"] = "Truecaller"
                logAnalyticsEvent("login_fail", hashMap)
                handleGenericError(it)
            })
        AppUtils.addDisposable(compositeDisposable, requestDisposable)

    }
}
