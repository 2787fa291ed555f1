/*
 * Drives the login walkthrough screen: it picks which one-tap login to offer, verifies a
 * Truecaller or WhatsApp token, and then runs a chain of calls that ends in navigation. A verified
 * login goes to onLoginSuccess, then updateUserData (update, then fetch the profile), then
 * updateFcmToken and observeOnBoardingStatus, and finally saveUserProfile, which writes
 * preferences before it emits NavigateHome or NavigateOnBoarding. State reaches the view through
 * private MutableLiveData fields and their getters, with one-shot values wrapped in Event2.
 * analyticsPublisher must be assigned before any login succeeds, because onLoginSuccess always
 * ends in trackSignIn, which uses it.
 */
package com.ixtetro.login.walkthrough

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrelor.analytics.AnalyticsDispatcher
import com.ixtetro.DebugLog
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.SettingsHolder
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulersOnCompletable
import com.ixtetro.base.extension.applySchedulersOnSingle
import com.ixtetro.createEvent
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.login.entity.VerifyUserEntity
import com.ixtetro.domain.login.interactor.ClearLoginInteractor
import com.ixtetro.domain.login.interactor.FetchLoginDataUseCase
import com.ixtetro.domain.login.interactor.GetOnBoardingStatusUseCase
import com.ixtetro.domain.login.interactor.LoginCompletableUseCase
import com.ixtetro.domain.login.interactor.LoginRepositoryUseCase
import com.ixtetro.domain.login.interactor.TrueCallerLoginVerifyUseCase
import com.ixtetro.domain.login.interactor.UpdateUserDataUseCase
import com.ixtetro.domain.login.interactor.WhatsAppLoginVerifyUseCase
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel
import com.ixtetro.login.analytics.LoginAnalytics
import com.ixtetro.login.login.LoginState
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.device.PackageInstallChecker
import com.ixtetro.plusAssign
import com.ixtetro.utils.ConfigReader
import com.ixtetro.utils.Event2
import com.ixtetro.utils.NetworkUtil
import com.google.gson.JsonSyntaxException
import com.truecaller.android.sdk.TruecallerSDK
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LoginWalkthroughViewModel(
    private val trueCallerLoginVerifyUseCase: TrueCallerLoginVerifyUseCase,
    private val whatsAppLoginVerifyUseCase: WhatsAppLoginVerifyUseCase,
    private val updateUserDataUseCase: UpdateUserDataUseCase,
    private val getOnBoardingCompleteStatusUseCase: GetOnBoardingStatusUseCase,
    private val packageInstall: PackageInstallChecker,
    private val updateFcmTokenUseCase: ClearLoginInteractor,
    private val fcmUpdateToServerStatusUseCase: LoginRepositoryUseCase,
    private val preLoginOnboardDataUseCase: LoginCompletableUseCase,
    private val getCompleteUserProfileUseCase: FetchLoginDataUseCase,
    private val loginEventManager: LoginAnalytics,
    private val eventTracker: AnalyticsDispatcher,
    compositeDisposable: CompositeDisposable,
    private val networkUtil: NetworkUtil,
    private val userPreference: AppPreferences
) : BaseViewModel(compositeDisposable) {

    /**
     * Runs before the property initializers declared below it, so it may use only constructor
     * properties. logEvent needs only loginEventManager and eventTracker, which are already set at
     * this point.
     */
    init {
        logEvent("loginpageopen", reminder = true)
    }

    /**
     * Used by onLoginSuccess and saveUserProfile. Reading it before assignment throws
     * UninitializedPropertyAccessException, so the owner of the view model has to set it right
     * after construction.
     */
    lateinit var analyticsPublisher: AnalyticsPublisher

    private val connectionAvailableLiveData = MutableLiveData<Boolean>()
    private val studentIdLiveData = MutableLiveData<Event2<String>>()
    private val errorStringResLiveData = MutableLiveData<Event2<Int>>()
    private val loginNavigationLiveData: MutableLiveData<Event2<LoginState>> = MutableLiveData()
    private val loaderLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val loginMethodLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts as true and changes only through setTrueCallerEnabled. It is read only by
     * checkAvailableLoginMethods, so a change takes effect at the next call to that method.
     */
    private var trueCallerEnabled = true
    /**
     * Stays false until checkAvailableLoginMethods runs. It is recorded for isTrueCallerInstalled
     * and plays no part in choosing the login method.
     */
    private var truecallerInstalled: Boolean = false

    /**
     * Passed into both verify params. The value is read when the verify call is built, so changing
     * it later does not affect a request already made.
     */
    var isFirstLoginAttempt: Boolean = true

    /**
     * Sends only the five listed exception types to DebugLog; any other throwable, such as an
     * IOException, is dropped. The try/catch keeps a failure in logging from escaping into the Rx
     * error callback that called this method.
     */
    private fun logKnownError(throwable: Throwable) {
        try {
            if (throwable is JsonSyntaxException ||
                throwable is NullPointerException ||
                throwable is ClassCastException ||
                throwable is FormatException ||
                throwable is IllegalArgumentException
            ) {
                DebugLog.logException(throwable)
            }
        } catch (e: Exception) {
            // Ignore
        }
    }

    /**
     * The error uses setValue, which LiveData allows only on the main thread, while the loader
     * uses postValue, which any thread may call.
     */
    private fun onError(throwable: Throwable) {
        errorStringResLiveData.value = Event2(R.string.something_went_wrong)
        loaderLiveData.postValue(false)
        logKnownError(throwable)
    }

    /**
     * Hides the loader, handles the new-user case, emits the student id and starts updateUserData
     * asynchronously. The analytics calls below run without waiting for that update to finish.
     */
    private fun onLoginSuccess(verifyUserEntity: VerifyUserEntity, source: String) {
        trackEventWithParams("login_successful", hashMapOf("source" to source))
        loaderLiveData.postValue(false)
        if (verifyUserEntity.isNewUser) {
            trackEventWithParams("new_user_registered", hashMapOf())
            userPreference.setVideoAutoplay(true)
            val locale = userPreference.getGrade()
            // Only grades that start with "en" or "hi", in any case, produce a language event. For
            // example, "en-IN" publishes "new_user_registered_language_en-IN", while "ta"
            // publishes nothing here.
            if (locale.isNotBlank()) {
                when {
                    locale.startsWith("en", true) -> {
                        analyticsPublisher.publish(AnalyticsEvent("new_user_registered_language_$locale", hashMapOf()))
                    }
                    locale.startsWith("hi", true) -> {
                        analyticsPublisher.publish(AnalyticsEvent("new_user_registered_language_$locale", hashMapOf()))
                    }
                }
            }
            analyticsPublisher.publish(AnalyticsEvent("new_user_registered", HashMap()))
        } else {
            userPreference.setVideoAutoplay(false)
        }
        studentIdLiveData.value = Event2(verifyUserEntity.studentId)
        updateUserData(verifyUserEntity)

        // The count comes from ConfigReader. A count of 2 fires both events twice, and a count of
        // 0 or less fires neither.
        val count = ConfigReader.getCount(SettingsHolder.getAppContext(), "registration_login_complete")
        repeat(count) {
            trackPageEvent("registration_login_complete")
            analyticsPublisher.publishFacebook(
                AnalyticsEvent("fb_mobile_tutorial_completion", HashMap(), ignoreMoengage = true)
            )
        }
        trackPageEvent("LoginDone")
        logEvent("LoginDone")
        // isNewUser is passed as isRegisteredUser and ends up under the "sign_up" key.
        trackSignIn(verifyUserEntity.isNewUser)
    }

    /**
     * The onboarding model goes straight to saveUserProfile, and a failure goes to onError, which
     * shows the generic error and hides the loader.
     */
    private fun observeOnBoardingStatus() {
        compositeDisposable.plusAssign(
            applySchedulersOnSingle(
                getOnBoardingCompleteStatusUseCase.fetchOnBoardingStatus(
                    Unit
                )
            )

                .subscribe(
                    {
                    saveUserProfile(it)
                },
                    { throwable ->
                    onError(throwable)
                    })
        )
    }

    /**
     * Preferences are written inside fromCallable on the scheduler from Schedulers.io(). Navigation
     * is emitted on the main thread only after every write has finished, so the next screen reads
     * the saved values.
     */
    private fun saveUserProfile(
        examSelectionModel: ExamSelectionModel
    ) {
        compositeDisposable.plusAssign(
            Observable.fromCallable<Unit?> {
                userPreference.setLibraryData(
                    examSelectionModel
                )
                userPreference.setTutorialShown(examSelectionModel.isVideoWatched)
                userPreference.setGrade(ConfigReader.getGrade(examSelectionModel))
                userPreference.setPhone(ConfigReader.getPhone(examSelectionModel))

                // When selectedExamOptions is null, no attribute is set; otherwise one call is
                // made for each option, all under the same key.
                examSelectionModel.selectedExamOptions?.forEach {
                    MoEngageHelper.setUserAttribute(
                        IxteTro.INSTANCE.applicationContext, "selected_exam_ccm_id",
                        it.ccmId.toString()
                    )
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isOnboardingCompleted alone decides the destination. Because this runs after
                    // the writes above, the destination screen can read the saved grade and phone.
                    if (examSelectionModel.isOnboardingCompleted) {
                        loginNavigationLiveData.value =
                            Event2(LoginState.NavigateHome)
                    } else {
                        loginNavigationLiveData.value =
                            Event2(LoginState.NavigateOnBoarding)
                    }

                    // Splits on commas, so "A,B" gives ["A", "B"], and a name with no comma gives
                    // a one-element list.
                    val name = userPreference.getName().split(",")
                    val studentId = userPreference.videoId

                    // User attributes are pushed only when isReady returns true; navigation has
                    // already been emitted either way.
                    if (userPreference.isReady()) {
                        ConfigReader.updateUserAttributes(analyticsPublisher, name, studentId)
                    }
                }, { throwable ->
                    onError(throwable)
                })
        )
    }

    /**
     * Every page event is tagged with the "page_login" screen and flushed right away.
     */
    private fun trackPageEvent(eventName: String) {
        eventTracker.createEvent(
            eventName
        ).setScreenName("page_login").flush()
    }

    private fun trackSignIn(isRegisteredUser: Boolean) {
        analyticsPublisher.publishSignIn(AnalyticsEvent("sign_in", hashMapOf("sign_up" to isRegisteredUser)))

    }

    /**
     * The subscription is not added to compositeDisposable, and both callbacks are empty, so
     * neither completion nor failure has any effect on the UI.
     */
    private fun updateFcmToken() {
        applySchedulersOnCompletable(
            updateFcmTokenUseCase.buildUseCaseCompletable(
                Unit
            )
        )

            .subscribe({
            }, {
            })
    }

    /**
     * The profile fetch in flatMap starts only after the update succeeds. If either step fails,
     * the error branch hides the loader and shows the generic error without going through
     * logKnownError. Only success continues to the token update and the onboarding fetch.
     */
    private fun updateUserData(verifyUserEntity: VerifyUserEntity) {
        compositeDisposable.plusAssign(
            applySchedulersOnSingle(
                updateUserDataUseCase
                    .updateUserData(
                        UpdateUserDataUseCase.Param(
                            verifyUserEntity.token, verifyUserEntity.studentId,
                            verifyUserEntity.onboardingVideo,
                            verifyUserEntity.intro, verifyUserEntity.studentUsername
                        )
                    )
                    .doOnSubscribe {
                        loaderLiveData.postValue(true)
                    }
                    .flatMap {
                        getCompleteUserProfileUseCase.fetchLoginData(Unit)
                    }
            )

                .subscribe({
                    loaderLiveData.postValue(false)
                    updateFcmToken()
                    observeOnBoardingStatus()
                }, {
                    loaderLiveData.postValue(false)
                    errorStringResLiveData.value = Event2(R.string.something_went_wrong)
                })
        )
    }

    /**
     * Posts true only when connected. Nothing is posted when offline, so observers keep whatever
     * value they last saw.
     */
    fun checkNetworkConnection() {
        if (networkUtil.isConnected()) {
            connectionAvailableLiveData.postValue(true)
        }
    }

    fun onLoginWithMobileClicked() {
        logEvent("loginwithmobile")
        loginNavigationLiveData.value =
            Event2(LoginState.LoginWithMobile)
    }

    /**
     * Each name goes both to loginEventManager, which receives the reminder flag, and to
     * eventTracker under "page_login".
     */
    fun logEvent(eventName: String, reminder: Boolean = false) {
        loginEventManager.logSimpleEvent(eventName, reminder)
        trackPageEvent(eventName)
    }

    /**
     * The event name carries the source as a suffix; for example, "home" gives
     * "whatsappOptinClick_home".
     */
    fun onWhatsAppOptinClick(source: String) {
        loginEventManager.logWhatsappOptinClick(source)
        eventTracker.createEvent(
            "whatsappOptinClick_$source"
        ).setScreenName("page_login").flush()
    }

    fun onOneTapLogin(source: String) {
        loginEventManager.logOneTapLogin(source)
        eventTracker.createEvent(
            "onetaplogin_$source"
        ).setScreenName("page_login").flush()
    }

    /**
     * Unlike logEvent, this reaches only loginEventManager; eventTracker does not receive these
     * events.
     */
    fun trackEventWithParams(
        event: String,
        params: HashMap<String, Any>,
        reminder: Boolean = false
    ) {
        loginEventManager.logEvent(event, params, reminder)
    }

    /**
     * Calls clearLogin on preLoginOnboardDataUseCase as fire-and-forget. The subscription is not
     * tracked, and errors are ignored.
     */
    fun loadPreLoginOnboardData() {
        applySchedulersOnCompletable(
            preLoginOnboardDataUseCase.clearLogin(
                Unit
            )
        )

            .subscribe({
            }, {
            })
    }

    fun setTrueCallerEnabled(enabled: Boolean) {
        trueCallerEnabled = enabled
    }

    /**
     * logEvent already calls trackPageEvent, and the next line calls it again, so eventTracker
     * receives "received_trucaller_token" twice.
     */
    fun onTrueCallerTokenReceived(payload: String, signature: String) {
        logEvent("received_trucaller_token")
        trackPageEvent("received_trucaller_token")
        // The loader shows when the subscription starts. On success, onLoginSuccess hides it and
        // continues the chain; on failure, "login_fail" is logged with the source before onError
        // hides it.
        compositeDisposable.plusAssign(
            applySchedulersOnSingle(
                trueCallerLoginVerifyUseCase.verifyTrueCallerLogin(
                    TrueCallerLoginVerifyUseCase.Param(
                        payload, signature, isFirstLoginAttempt
                    )
                )
                    .doOnSubscribe {
                        loaderLiveData.postValue(true)
                    }
            )

                .subscribe({
                    onLoginSuccess(it, "Truecaller")
                }, {
                    trackEventWithParams(
                        "login_fail", hashMapOf(
                            "source" to "Truecaller"
                        )
                    )
                    onError(it)
                })
        )
    }

    /**
     * Follows the same flow as onTrueCallerTokenReceived, with only the token and
     * isFirstLoginAttempt in the param and "Whatsapp" as the source.
     */
    fun onWhatsAppTokenReceived(verficationToken: String) {
        logEvent("received_whatsapp_token")
        trackPageEvent("received_whatsapp_token")
        compositeDisposable.plusAssign(
            applySchedulersOnSingle(
                whatsAppLoginVerifyUseCase.verifyWhatsAppLogin(
                    WhatsAppLoginVerifyUseCase.Param(
                        verficationToken, isFirstLoginAttempt
                    )
                )
                    .doOnSubscribe {
                        loaderLiveData.postValue(true)
                    }
            )

                .subscribe({
                    onLoginSuccess(it, "Whatsapp")
                }, {
                    trackEventWithParams(
                        "login_fail", hashMapOf(
                            "source" to "Whatsapp"
                        )
                    )
                    onError(it)
                })
        )
    }

    /**
     * Truecaller takes priority when the SDK is usable and the flag is on; WhatsApp is next if it
     * is installed; otherwise an empty string is emitted. For example, with the flag off and
     * WhatsApp installed, the result is "show_whatsapp_login" even when the Truecaller SDK is
     * usable.
     */
    fun checkAvailableLoginMethods() {
        truecallerInstalled = packageInstall.isPackageInstalled("com.truecaller")
        val trueClient = TruecallerSDK.getInstance()

        if (trueClient.isUsable && trueCallerEnabled) {
            loginMethodLiveData.value = "show_true_caller_login"
        } else if (packageInstall.isPackageInstalled("com.whatsapp")) {
            loginMethodLiveData.value = "show_whatsapp_login"
        } else {
            loginMethodLiveData.value = ""
        }
    }

    fun getLoginMethodLiveData(): LiveData<String> = loginMethodLiveData

    fun isTrueCallerInstalled() = truecallerInstalled

    fun getErrorStringResLiveData(): LiveData<Event2<Int>> = errorStringResLiveData

    fun getLoginNavigationLiveData(): LiveData<Event2<LoginState>> = loginNavigationLiveData

    fun getStudentIdLiveData(): LiveData<Event2<String>> = studentIdLiveData

    fun getConnectionAvailableLiveData(): LiveData<Boolean> = connectionAvailableLiveData

    /**
     * Returns the mutable type, so callers can also post loader state themselves.
     */
    fun getLoaderLiveData(): MutableLiveData<Boolean> = loaderLiveData
}
