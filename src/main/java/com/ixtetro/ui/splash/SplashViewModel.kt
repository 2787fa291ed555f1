/*
 * Does the splash screen's network and preference work behind LiveData and Rx Completables. Config
 * and onboarding status arrive in two LiveData as Resource values on the main thread. Profile
 * sync, login settings, device info and installed-app reports write preferences or post data and
 * swallow their errors, so none of them can fail the splash. Rx work goes into the shared
 * CompositeDisposable, which onCleared clears; coroutine work runs in viewModelScope.
 */
package com.ixtetro.ui.splash

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixtetro.AppUtils
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.data.Resource
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.repository.DoubtFeedRepository
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.domain.factory.secondary.OnBoardingStatusUseCase
import com.ixtetro.domain.factory.secondary.SplashDataUseCase
import com.ixtetro.domain.homefeed.interactor.ConfigData
import com.ixtetro.domain.login.interactor.GetLoginTimerUseCase
import com.ixtetro.domain.microconceptdata.MicroConceptDataSource
import com.ixtetro.common.AdvertisingIdProvider
import com.ixtetro.utils.NetworkUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * The splash screen's work before it routes on: the session's config, the signed-in student's
 * onboarding state and profile, login settings for students not signed in, and the reports sent
 * at each start. Constructor parameters follow SplashViewModelFactory's order.
 */
class SplashViewModel(
    private val application: Application,
    private val splashDataUseCase: SplashDataUseCase,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val microConceptDataSource: MicroConceptDataSource,
    private val onBoardingStatusUseCase: OnBoardingStatusUseCase,
    private val userPreference: AppPreferences,
    private val compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher,
    private val networkUtil: NetworkUtil,
    private val getLoginTimerUseCase: GetLoginTimerUseCase,
    private val userActivityRepository: UserActivityRepository,
    private val appVersion: String,
    private val gson: Gson,
    private val doubtFeedRepository: DoubtFeedRepository
) : ViewModel() {

    /**
     * Goes from progress (after initialize) to success or one of the error kinds chosen by
     * errorResource.
     */
    private val configState = MutableLiveData<Resource<ConfigData>>()

    private val onboardingState = MutableLiveData<Resource<Boolean>>()

    /**
     * Set before the request starts, so repeated calls, including those through waitForOnboarding,
     * never start a second request. A failed load is not retried by this view model.
     */
    private var onboardingRequested = false

    fun configState(): LiveData<Resource<ConfigData>> = configState

    fun onboardingState(): LiveData<Resource<Boolean>> = onboardingState

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun initialize() {
        configState.value = Resource.progress(true)
    }

    fun fetchConfig() {
        // An offline device gets a failure at once, without subscribing; errorResource would also
        // map this IOException to failure.
        if (!networkUtil.isConnected()) {
            configState.value = Resource.failure(IOException("offline"))
            return
        }
        // Added to the disposable so onCleared cancels it. Results are observed on the main
        // thread, which is what setValue needs.
        compositeDisposable.add(
            splashDataUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ configState.value = Resource.success(it) }, { configState.value = errorResource(it) })
        )
    }

    /**
     * Saves the signed-in student's class and language as the server has them; a language the
     * student chose on this device is kept (no call of the tree sends the choice to the server).
     */
    fun syncStudentProfile() {
        // There is no observeOn, so the preference edit runs on an io thread. The empty error
        // consumer drops failures and leaves the stored values as they were.
        compositeDisposable.add(
            onBoardingStatusUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .subscribe({ status ->
                    val prefs = AppUtils.defaultPrefs(application)
                    // core-ktx edit applies the changes once the block ends.
                    prefs.edit {
                        // A null class or null code leaves the stored value untouched rather than
                        // clearing it.
                        status.studentClass?.code?.let { putString("student_class", it) }
                        status.studentClass?.display?.let { putString("student_class_display", it) }
                        // The language is written only while the key is absent: the first sync
                        // stores the server's code, and later syncs leave it unchanged.
                        status.studentLanguage?.code?.takeUnless { prefs.contains("student_language_code") }
                            ?.let { putString("student_language_code", it) }
                    }
                }, {})
        )
    }

    /** Loads whether the student finished onboarding; the answer arrives in [onboardingState]. */
    fun loadOnboardingData() {
        // The flag is checked and set on the caller's thread before the request starts, so the
        // guard holds even while the first request is still in flight.
        if (onboardingRequested) return
        onboardingRequested = true
        compositeDisposable.add(
            onBoardingStatusUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onboardingState.value = Resource.success(it.isOnboardingCompleted) },
                    { onboardingState.value = errorResource(it) })
        )
    }

    /** Called while the splash waits for the onboarding state before routing on. */
    fun waitForOnboarding() = loadOnboardingData()

    /** Fetches whether the doubt feed is open to this student; the repository saves the answer. */
    fun fetchUserState() {
        // catch with an empty block drops errors, so collect ends quietly; the scope cancels the
        // work when the view model is cleared.
        viewModelScope.launch {
            doubtFeedRepository.getDoubtFeedStatus().catch { }.collect()
        }
    }

    fun updateStudentSession() {
        viewModelScope.launch {
            // Same pattern as fetchUserState: errors are dropped, and the work is cancelled with
            // the scope.
            userActivityRepository.storeAppOpenActivity().catch { }.collect()
        }
    }

    /** Saves the login settings (timer, variants, verification options) for the login screens. */
    fun fetchLoginConfig(context: Context): Completable =
        getLoginTimerUseCase.getLoginTimer()
            .doOnSuccess { timer ->
                AppUtils.defaultPrefs(context).edit {
                    // All six values go into one edit, applied together once the timer arrives. On
                    // error, onErrorComplete completes the Completable and nothing is written.
                    putLong("login_timer", timer.time)
                    putInt("onboarding_experiment", timer.onboardingVariant)
                    putString("student_images", timer.studentImages)
                    putBoolean("enable_true_caller", timer.enableTrueCaller)
                    putBoolean("enable_missed_call_verification", timer.enableMissedCallVerification)
                    putBoolean("enable_language_change", timer.enableLanguageChange)
                }
            }
            .ignoreElement()
            .onErrorComplete()

    /** Reports this device (ids, model, app version) for the signed-in student. */
    fun syncDeviceInfo(context: Context): Completable {
        // The student id is read when syncDeviceInfo is called, not when the Completable is
        // subscribed.
        val prefs = AppUtils.defaultPrefs(context)
        val studentId = prefs.getString("student_id", "").orEmpty()
        // An empty or blank id, for example only spaces, completes at once without any call.
        if (studentId.isBlank()) return Completable.complete()
        // defer builds the map at subscription time, so the advertising id and other values are
        // read on the subscribing thread at that moment.
        return Completable.defer {
            splashDataUseCase.syncDeviceInfo(
                mapOf(
                    "student_id" to studentId,
                    "gcm_reg_id" to prefs.getString("gcm_reg_id", "").orEmpty(),
                    "advertising_id" to advertisingIdProvider.getAdvertisingId().orEmpty(),
                    "device_name" to prefs.getString("DeviceName", "").orEmpty(),
                    "model" to Build.MODEL.orEmpty(),
                    "sdk" to Build.VERSION.SDK_INT.toString(),
                    "app_version" to appVersion
                )
            )
        }.onErrorComplete()
    }

    /** Sends the installed-app data that was collected on this device. */
    fun getAppInstalledData(context: Context): Completable {
        // There is no student-id check here: missing values are sent as empty strings, and errors
        // are turned into completion.
        val prefs = AppUtils.defaultPrefs(context)
        return splashDataUseCase.postAppInstalledData(
            mapOf(
                "student_id" to prefs.getString("student_id", "").orEmpty(),
                "data" to prefs.getString("appinstalled_data", "").orEmpty()
            )
        ).onErrorComplete()
    }

    /**
     * Sends both counters in one session_stats event.
     */
    fun logSessionStats(sessionCount: Int, sessionCountAfterPurchase: Int) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                "session_stats",
                hashMapOf<String, Any>(
                    "session_count" to sessionCount,
                    "post_purchase_session_count" to sessionCountAfterPurchase
                )
            )
        )
    }

    fun logAnalyticsEvent(event: AnalyticsEvent) {
        analyticsPublisher.publishEvent(event)
    }

    fun logStructuredEvent(event: StructuredEvent) {
        analyticsPublisher.publishStructuredEvent(event)
    }

    /**
     * Only the micro-concept cache is cleared.
     */
    fun clearCachedData() {
        microConceptDataSource.clear()
    }

    /** Marks the cached home page stale, so the home screen loads it afresh. */
    fun refreshHomeData() {
        // Only sets the flag; the home screen has to read it to load fresh data.
        AppUtils.appPrefs(application).edit { putBoolean("home_page_data_invalidated", true) }
    }

    /**
     * A 400 or 401 HttpException becomes badRequest with the HTTP message, and a 500 becomes
     * apiError. A socket timeout, which is an IOException, becomes failure. HttpException is not
     * an IOException, so the order of these checks does not change the result.
     */
    private fun <T> errorResource(throwable: Throwable): Resource<T> = when {
        throwable is HttpException && (throwable.code() == 400 || throwable.code() == 401) ->
            Resource.badRequest(throwable.message())
        throwable is IOException -> Resource.failure(throwable)
        else -> Resource.apiError(throwable)
    }

    /**
     * clear disposes every subscription but leaves the injected CompositeDisposable usable,
     * whereas dispose would reject later additions.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
