/*
 * Loads another student's profile by id through GetOthersUserProfile and exposes it as one
 * Resource LiveData: progress on, then progress off, then the profile or the base class's mapped
 * error.
 */
package com.ixtetro.gamification.otheruserprofile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.userProfile.interactor.GetOthersUserProfile
import io.reactivex.disposables.CompositeDisposable

/**
 * Another student's profile, shared by OthersProfileActivity and its two tabs (their activity
 * and their info).
 */
class OtherUserProfileViewModel(
    compositeDisposable: CompositeDisposable,
    private val getOthersUserProfile: GetOthersUserProfile
) : BaseViewModel(compositeDisposable) {

    private val _profile = MutableLiveData<Resource<ApiUserBio>>()
    val profile: LiveData<Resource<ApiUserBio>> get() = _profile

    fun fetchProfile(studentId: String) {
        // setValue needs the main thread, so fetchProfile must be called there; each call starts a
        // new request, which is added to the shared CompositeDisposable.
        _profile.value = Resource.progress(true)
        compositeDisposable.add(
            RxUtils.applySingleSchedulers(getOthersUserProfile.execute(studentId))
                .subscribe({
                    // Active observers see progress off first and then the result; the activity
                    // hides its spinner on the first of these.
                    _profile.value = Resource.progress(false)
                    _profile.value = Resource.success(it)
                }, {
                    _profile.value = Resource.progress(false)
                    _profile.value = toResource(it)
                })
        )
    }
}
