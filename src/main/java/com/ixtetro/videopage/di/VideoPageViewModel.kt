package com.ixtetro.videopage.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ViralShareData
import com.ixtetro.base.extension.RxUtils
import com.ixtetro.data.repository.LocalResourceSource
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.data.repository.VideoPagePlaylistRepository
import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase
import com.ixtetro.domain.videoPage.interactor.GetPreviousVideoInteractor
import com.ixtetro.domain.videoPage.interactor.GetVideoData
import com.ixtetro.domain.videoPage.interactor.LikedDislikedVideoInteractor
import com.ixtetro.domain.videoPage.interactor.SaveVideoInteractor
import com.ixtetro.domain.videoPage.interactor.VideoPageInteractor
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ixtetro.feedback.model.FeedbackDetail
import com.ixtetro.feedback.model.FeedbackOption
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event
import com.ixtetro.utils.NetworkUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The video page's model, shared by the fragments on the page (other matched videos, topic
 * booster): it shares a video and saves one to the student's watch-later playlist ("1"), telling
 * the page which one was saved.
 */
class VideoPageViewModel(
    likedDislikedVideoInteractor: LikedDislikedVideoInteractor,
    getVideoData: GetVideoData,
    saveVideoInteractor: SaveVideoInteractor,
    getPreviousVideoInteractor: GetPreviousVideoInteractor,
    private val whatsAppSharing: WhatsAppSharing,
    feedbackOption: FeedbackOption,
    feedbackDetail: FeedbackDetail,
    compositeDisposable: CompositeDisposable,
    videoAnalyticsTracker: VideoAnalyticsTracker,
    private val submitPlayListsUseCase: SubmitPlayListsUseCase,
    removePlaylistUseCase: RemovePlaylistUseCase,
    videoPageInteractor: VideoPageInteractor,
    userActivityRepository: UserActivityRepository,
    localResourceSource: LocalResourceSource,
    networkUtil: NetworkUtil,
    videoPagePlaylistRepository: VideoPagePlaylistRepository
) : BaseViewModel(compositeDisposable) {

    private val watchLaterEventsData = MutableLiveData<Event<String>>()

    /** The id of each video saved to watch later. */
    val watchLaterEvents: LiveData<Event<String>>
        get() = watchLaterEventsData

    fun shareVideo(viralShareData: ViralShareData) {
        whatsAppSharing.share(viralShareData)
    }

    /** Saves the video to watch later and tells the page, which offers to change the playlist. */
    fun selectVideo(id: String) {
        AppUtils.addDisposable(compositeDisposable,
            RxUtils.applySchedulersOnSingle(submitPlayListsUseCase.execute(id to listOf(WATCH_LATER)))
                .subscribe({ watchLaterEventsData.value = Event(id) }, {}))
    }

    fun addToWatchLater(id: String, playlistId: String) {
        AppUtils.addDisposable(compositeDisposable,
            RxUtils.applySchedulersOnSingle(submitPlayListsUseCase.execute(id to listOf(playlistId))).subscribe({}, {}))
    }

    companion object {
        private const val WATCH_LATER = "1"
    }
}
