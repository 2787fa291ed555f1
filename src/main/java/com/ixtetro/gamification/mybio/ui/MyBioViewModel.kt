/*
 * Keeps the signed-in student's bio, and the result of saving it, in LiveData for a screen to
 * observe. fetchUserBio runs GetUserBio and publishes progress on, then progress off, then the bio
 * or a mapped error. saveUserBio posts the trimmed fields and, only on success, calls fetchUserBio
 * so that userBio shows the stored bio.
 */
package com.ixtetro.gamification.mybio.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.gamification.mybio.entity.ApiUserBio
import com.ixtetro.domain.gamification.mybio.interactor.GetUserBio
import com.ixtetro.domain.gamification.mybio.interactor.PostUserBioUseCase
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/** My Bio: the signed-in student's bio, read and saved through the bio use cases. */
class MyBioViewModel(
    compositeDisposable: CompositeDisposable,
    private val getUserBio: GetUserBio,
    private val postUserBioUseCase: PostUserBioUseCase
) : BaseViewModel(compositeDisposable) {

    private val _userBio = MutableLiveData<Resource<ApiUserBio>>()
    val userBio: LiveData<Resource<ApiUserBio>> get() = _userBio

    private val _saved = MutableLiveData<Event<Resource<Boolean>>>()
    val saved: LiveData<Event<Resource<Boolean>>> get() = _saved

    fun fetchUserBio() {
        // This uses setValue, which LiveData allows only on the main thread, so this method must
        // be called there.
        _userBio.value = Resource.progress(true)
        compositeDisposable.add(
            RxUtils.applySingleSchedulers(getUserBio.execute()).subscribe({
                // Progress off goes out before the result, so active observers get both values in
                // turn, while an inactive one gets only the last.
                _userBio.value = Resource.progress(false)
                _userBio.value = Resource.success(it)
            }, {
                _userBio.value = Resource.progress(false)
                _userBio.value = toResource(it)
            })
        )
    }

    /** Saves the name and school as the bio's fields, then reads the bio back. */
    fun saveUserBio(name: String, schoolName: String) {
        val userBio = JsonObject().apply {
            addProperty("name", name.trim())
            addProperty("school_name", schoolName.trim())
        }
        compositeDisposable.add(
            RxUtils.applyCompletableSchedulers(postUserBioUseCase.execute(userBio)).subscribe({
                _saved.value = Event(Resource.success(true))
                fetchUserBio()
            }, {
                // A failed save does not re-read the bio; the base class's toResource maps the
                // error.
                _saved.value = Event(toResource(it))
            })
        )
    }
}
