/*
 * Loads the users who liked a feed entity and publishes each stage as a Resource through LiveData.
 * loadLikedUsers sets progress, reads the stored token, runs the repository call on the IO
 * scheduler and handles the result on the main thread. The subscription is held in a composite
 * that is cleared when the view model ends.
 */
package com.ixtetro.ui.likeuserlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LikedUserViewModel(application: Application) : AndroidViewModel(application) {

    val likedUsers = MutableLiveData<Resource<List<LikedUser>>>()

    private val disposables = CompositeDisposable()

    fun loadLikedUsers(feedId: String, feedType: String) {
        likedUsers.value = Resource.progress(true)
        val repository = RepositoryProvider.getInstance().getLikedUserRepository()
        // getString falls back to an empty string when no token is stored, so the request is still
        // sent.
        val token = AppUtils.orDefaultValue(AppUtils.sharedPreferences(getApplication<Application>()).getString("x-auth-token", ""))
        disposables.add(repository.fetchLikedUsers(token, feedId, feedType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    likedUsers.value = Resource.success(it.data)
                    // Progress is turned off only after the result is posted, so observers see
                    // success or failure before loading ends.
                    likedUsers.value = Resource.progress(false)
                }, {
                    likedUsers.value = Resource.failure(it)
                    likedUsers.value = Resource.progress(false)
                }))
    }

    override fun onCleared() {
        // Disposing pending requests here stops late callbacks from writing to LiveData after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
