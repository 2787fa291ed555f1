/*
 * Keeps one LiveData of the history's state and fills it from the watched-video use case, which
 * runs on the IO scheduler and delivers on the main thread. Each fetchWatchedVideos call first
 * posts Progress, then Success or Failure, and each result replaces the one before. Subscriptions
 * go into the injected CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.ixtetro.profile.uservideohistroy.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase
import com.ixtetro.domain.profile.watchedvideo.interactor.GetWatchedVideoList
import com.ixtetro.domain.profile.watchedvideo.interactor.LikeWatchedVideo
import com.ixtetro.profile.uservideohistroy.model.WatchedVideo
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.watchedvideo.data.repository.WatchedVideoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The student's watch history, page by page, for UserWatchedVideoActivity. */
class WatchedVideoViewModel(
    private val compositeDisposable: CompositeDisposable,
    likeWatchedVideo: LikeWatchedVideo,
    private val getWatchedVideoList: GetWatchedVideoList,
    private val watchedVideoRepository: WatchedVideoRepository,
    private val whatsAppSharing: WhatsAppSharing,
    private val submitPlayListsUseCase: SubmitPlayListsUseCase,
    private val removePlaylistUseCase: RemovePlaylistUseCase
) : ViewModel() {

    private val videos = MutableLiveData<Resource<List<WatchedVideo>>>()

    /**
     * The state is exposed read-only, so only this class sets it.
     */
    fun getVideos(): LiveData<Resource<List<WatchedVideo>>> = videos

    fun fetchWatchedVideos(page: Int) {
        // The value is set synchronously, so this must be called on the main thread.
        videos.value = Resource.Progress(true)
        compositeDisposable.add(getWatchedVideoList.execute(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos.value = Resource.Success(it.videos.orEmpty()) },
                { videos.value = Resource.Failure(it) }))
    }

    override fun onCleared() {
        // A disposed CompositeDisposable disposes anything added later at once, so no fetch can
        // deliver after clearing.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
