/*
 * ViewModel for profile editing that loads the stored profile and sends updates through use cases.
 * fetchUserProfile runs GetUserProfileUseCase on ApiTransformers schedulers and maps the result
 * into userProfileData. updateProfile marks progress, emits a navigation event, then runs
 * UpdateProfileUseCase as a Completable whose outcome lands in updateStatus. Both calls share
 * onError, and their subscriptions go into the compositeDisposable handed to BaseViewModel. The
 * save and track methods only forward values to ProfileAnalytics.
 */
package com.ixtetro.updateprofile.viewmodel

import android.content.Context
import android.net.Uri
import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.base.ApiTransformers
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.editprofile.entity.UserProfileDataEntity
import com.ixtetro.domain.editprofile.interactor.GetUserProfileUseCase
import com.ixtetro.domain.editprofile.interactor.UpdateProfileUseCase
import com.ixtetro.di.analytics.ProfileAnalytics
import com.ixtetro.updateprofile.mapper.UserProfileDataMapper
import com.ixtetro.gamification.updateProfile.model.UserProfileDataPref
import com.ixtetro.plusAssign
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.ProfileUpdateScreen
import com.ixtetro.utils.BitmapLoader
import com.ixtetro.utils.Event
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class UpdateProfileViewModel constructor(
    private val context: Context,
    compositeDisposable: CompositeDisposable,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val UserProfileMapper: UserProfileDataMapper,
    private val getUserProfile: GetUserProfileUseCase,
    private val profileEventManager: ProfileAnalytics
) : BaseViewModel(compositeDisposable) {

    /**
     * Holds progress and then the outcome; every finish sets progress(false) before the final
     * state, so observers see both values in order.
     */
    private val _updateStatus = MutableLiveData<Resource<Boolean>>()
    val updateStatus: LiveData<Resource<Boolean>>
        get() = _updateStatus

    private val _userProfileData = MutableLiveData<UserProfileDataPref>()
    val userProfileData: LiveData<UserProfileDataPref>
        get() = _userProfileData

    /**
     * Used by both the fetch and the update, so a failed profile load is also reported through
     * updateStatus.
     */
    private fun onError(t: Throwable) {

        _updateStatus.value = Resource.progress(false)
        // Maps the HTTP status code of a failed call to the matching resource state
        _updateStatus.value = if (t is HttpException) {
            // response() can be null, giving a null status that falls to Failure; for example 401
            // gives BadRequest with the message, 400 gives ApiError, 500 gives Failure.
            val httpStatus = t.response()?.code()
            when (httpStatus) {
                401 -> Resource.BadRequest(t.message ?: "")
                400 -> Resource.ApiError(t)
                else -> Resource.Failure(t)
            }
        } else {
            Resource.Failure(t)
        }
        reportException(t)
    }

    private fun onUpdateSuccess() {
        _updateStatus.value = Resource.progress(false)
        _updateStatus.value = Resource.success(true)
    }

    /**
     * Logs only parsing, null, cast, format and argument exceptions, so an HttpException or
     * IOException is never logged; anything thrown while logging is caught and ignored so onError
     * still finishes.
     */
    private fun reportException(throwable: Throwable) {
        try {
            when (throwable) {
                is JsonSyntaxException, is NullPointerException, is ClassCastException, is FormatException, is IllegalArgumentException -> {
                    DebugLog.instance.logException(throwable)
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * The resolved path is delivered through the callback rather than returned.
     */
    fun resolveUriPath(uri: Uri, callback: (path: String) -> Unit) {
        BitmapLoader.getRealPathFromUri(context, uri, callback)
    }

    fun fetchUserProfile() {
        getUserProfile.execute(Unit).let {
            // The subscription is kept in compositeDisposable so it is held with the ViewModel's
            // other work.
            val subscribe = ApiTransformers.RxUtils.applySchedulers(it)
                .subscribe(
                    ::postUserProfile,
                    ::onError
                )
            compositeDisposable.plusAssign(subscribe)
        }
    }

    /**
     * Success callback for fetchUserProfile; replaces userProfileData with the mapped entity.
     */
    fun postUserProfile(userProfileDataEntity: UserProfileDataEntity) {
        _userProfileData.value = UserProfileMapper.mapToUserProfileDataPref(userProfileDataEntity)
    }

    /**
     * Only sends the values to the analytics event; nothing is stored or sent to the server here.
     */
    fun saveUserProfileDetails(name: String, school: String, email: String, coaching: String) {
        profileEventManager.apply {
            trackDoneFromEditProfile(name, school, email, coaching)
        }
    }

    fun saveUserProfileDraft(
        name: String,
        school: String,
        email: String,
        coaching: String
    ) {
        profileEventManager.apply {
            trackSaveProfileClick(name, school, email, coaching)
        }
    }

    fun trackUploadSource(uploadSource: String) {
        profileEventManager.apply {
            trackProfileImageChanged(uploadSource)
        }
    }

    fun updateProfile(
        userName: String,
        email: String,
        school: String,
        dob: String,
        pincode: String,
        coaching: String,
        imageString: String
    ) {
        // Progress and the ProfileUpdateScreen navigation event are both emitted before the
        // request runs, whatever its outcome.
        _updateStatus.value = Resource.progress(true)
        mutableNavigation.value = Event(NavigationModel(ProfileUpdateScreen, null))
        // Param takes values positionally in this order, which differs from the field order used
        // by UserProfileDataMapper.
        updateProfileUseCase.execute(
            UpdateProfileUseCase.Param(
                userName,
                email,
                school,
                dob,
                pincode,
                coaching,
                imageString
            )
        ).let {
            // The completable variant is used because the update emits no value, which is why
            // onUpdateSuccess takes no argument.
            val subscribe = ApiTransformers.RxUtils.applyCompletableSchedulers(it)
                .subscribe(
                    ::onUpdateSuccess,
                    ::onError
                )
            compositeDisposable.plusAssign(subscribe)
        }
    }
}
