/*
 * Backs the user profile screen with analytics helpers and loads from several repositories in
 * three styles. Referral data comes from a coroutine flow in viewModelScope, and study-dost data
 * from an Rx stream held in compositeDisposable; both write into private MutableLiveData exposed
 * read-only. Games and profile fetches hand the repositories' CallLiveData straight to the caller.
 * Profile update and student data deletion are subscribed on the io scheduler with their results
 * ignored.
 */
package com.ixtetro.profile.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.ReferralData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.repository.GamesRepository
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ProfileData
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel.ClassChangeEvent
import com.ixtetro.ui.games.GamesData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserProfileViewModel constructor(
    private val analyticsPublisher: AnalyticsPublisher,
    compositeDisposable: CompositeDisposable,
    private val userPreference: AppPreferences,
    private val gamesRepository: GamesRepository
) : BaseViewModel(compositeDisposable) {

    /**
     * Each referral emission sets success and then progress(false); a failure sets only
     * progress(false).
     */
    private val _referralData = MutableLiveData<Resource<ReferralData>>()
    val referralData: LiveData<Resource<ReferralData>> get() = _referralData

    /**
     * Written with postValue, so loadStudyDost's subscriber may set it from a background thread.
     */
    private val _studyDostData = MutableLiveData<ClassChangeEvent>()
    val studyDostData: LiveData<ClassChangeEvent> get() = _studyDostData

    fun trackEvent(eventName: String, params: HashMap<String, Any>) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(eventName, params)
        )
    }

    /**
     * The flag is forwarded as excludeBranch on the event; by default it is false and the params
     * map is empty.
     */
    fun sendAnalyticsEvent(eventName: String, excludeAppsFlyer: Boolean = false) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                eventName,
                hashMapOf(),
                excludeBranch = excludeAppsFlyer
            )
        )
    }

    /**
     * Passes the fixed source "profile" and returns the repository's live data unchanged.
     */
    fun fetchGamesData(): CallLiveData<ApiResponse<GamesData>> {
        return gamesRepository.games("profile")
    }

    fun updateStudentProfile(studentId: String) {
        // Fire-and-forget: not added to compositeDisposable, so it outlives the view model.
        // Errors are passed to ErrorConsumer.
        RepositoryProvider.instance.teslaRepository.updateStudentProfile(studentId)
            .subscribeOn(
                io.reactivex
                    .schedulers
                    .Schedulers.io()
            )
            .subscribe({}, ErrorConsumer)
    }

    fun fetchReferralData(locale: String?, inviterCode: String?) {
        // Launched in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            // Null locale or inviterCode are sent as empty strings.
            RepositoryProvider.instance.referralRepository.getReferralData(
                locale.orEmpty(), inviterCode.orEmpty(), ""
            ).map {
                it.data
            }.catch { _referralData.value = Resource.progress(false) }.collect {
                // setValue dispatches at once, so active observers see success and then
                // progress(false); an observer that becomes active later receives only
                // progress(false).
                _referralData.value = Resource.success(it)
                _referralData.value = Resource.progress(false)
            }
        }
    }

    fun fetchProfile(studentId: String): CallLiveData<ApiResponse<ProfileData>> {
        return RepositoryProvider.instance.teslaRepository.getProfile(studentId)
    }

    fun loadStudyDost() {
        // Unlike the update and delete calls, this subscription is tracked in compositeDisposable.
        compositeDisposable.add(
            RxUtils.applySchedulers(
                RepositoryProvider.instance.studyDostRepository.getStudyDostList()
            ).subscribe(Consumer {
                // Copies the response fields into ClassChangeEvent in constructor order.
                val tabFilterData = ClassChangeEvent(
                    it.data.image,
                    it.data.description,
                    it.data.unreadCount,
                    it.data.level,
                    it.data.deeplink,
                    it.data.ctaText
                )
                // Saved to preferences before the value is posted, so the stored filter is already
                // updated when observers run.
                userPreference.setLibraryFilterType(tabFilterData)
                _studyDostData.postValue(tabFilterData)
            }, ErrorConsumer)
        )
    }

    fun deleteStudentData(studentId: String) {
        // Like updateStudentProfile, this runs on the io scheduler without being tracked and
        // passes errors to ErrorConsumer.
        RepositoryProvider.instance.teslaRepository.deleteStudentData(studentId)
            .subscribeOn(
                io.reactivex
                    .schedulers
                    .Schedulers.io()
            ).subscribe({}, ErrorConsumer)
    }
}
