/*
 * Loads playlist pages through the resource-listing use case, maps each response with
 * ResourceListingMapper and publishes it on one Resource LiveData. Every fetch first posts
 * progress true. On success it then posts progress false and the mapped data; on error it posts
 * progress false and the error converted by toResource. Library-history updates run without
 * waiting for a result. Row taps come in as BaseAction values and leave as navigation events on
 * mutableNavigation, and every subscription goes into the compositeDisposable passed to
 * BaseViewModel.
 */
package com.ixtetro.resourcelisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ExternalUrlOpened
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.factory.AnalyticsRepository
import com.ixtetro.domain.factory.FeedbackRepository
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity
import com.ixtetro.domain.newlibrary.interactor.UpdateLibraryHistoryUseCase
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingForVideoTagUseCase
import com.ixtetro.domain.resourcelisting.interactor.GetResourceListingUseCase
import com.ixtetro.feedback.factory.VideoAnalyticsTracker
import com.ixtetro.likedislike.LikeDisLikeController
import com.ixtetro.resourcelisting.mapper.ResourceListingMapper
import com.ixtetro.resourcelisting.model.ResourceListingData
import com.ixtetro.screennavigator.ExternalUrlScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * A last-level playlist's page: loads its resources page by page, keeps the playlist as the library's
 * history, and turns a tap on a row into the screen it opens (the question's video, a card's link).
 */
class ResourceListingViewModel(
    likeDisLikeController: LikeDisLikeController,
    whatsAppSharing: WhatsAppSharing,
    private val getResourceListingUseCase: GetResourceListingUseCase,
    getResourceListingForVideoTagUseCase: GetResourceListingForVideoTagUseCase,
    private val resourceListingMapper: ResourceListingMapper,
    private val updateLibraryHistoryUseCase: UpdateLibraryHistoryUseCase,
    compositeDisposable: CompositeDisposable,
    videoAnalyticsTracker: VideoAnalyticsTracker,
    feedbackRepository: FeedbackRepository,
    analyticsRepository: AnalyticsRepository
) : BaseViewModel(compositeDisposable) {

    private val listingLiveData = MutableLiveData<Resource<ResourceListingData>>()
    /**
     * The screen sees listingLiveData only through this read-only view.
     */
    val resourceListingLiveData: LiveData<Resource<ResourceListingData>>
        get() = listingLiveData

    fun fetchResourceListing(playlistId: String, page: Int) {
        // setValue must run on the main thread, so fetches must start there.
        listingLiveData.setValue(Resource.progress(true))
        val disposable = RxUtils.applySchedulers(
            getResourceListingUseCase.execute(GetResourceListingUseCase.Params(playlistId, page))
        ).subscribe({ entity ->
            listingLiveData.setValue(Resource.progress(false))
            // Each page replaces the previous value; this class never joins page 2 onto page 1.
            listingLiveData.setValue(Resource.success(resourceListingMapper.map(entity)))
        }, { error ->
            listingLiveData.setValue(Resource.progress(false))
            // The error is converted by toResource before it is published.
            listingLiveData.setValue(toResource(error))
        })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    /** The opened playlist becomes the one the library tab offers to continue. */
    fun updateLibraryHistory(playlistId: String, playlistTitle: String) {
        // Both success and error are ignored, so a failed update goes unnoticed by the screen.
        val disposable = RxUtils.applySchedulers(
            updateLibraryHistoryUseCase.execute(LibraryHistoryEntity(playlistId, playlistTitle, "1"))
        ).subscribe({}, {})
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    fun onAction(action: BaseAction) {
        // Only video and external-link taps navigate; any other action is ignored.
        when (action) {
            is VideoOpened -> navigate(
                VideoScreen,
                hashMapOf("qid" to action.videoId, "page" to action.page, "playlist_id" to action.playlistId)
            )
            is ExternalUrlOpened -> navigate(ExternalUrlScreen, hashMapOf("external_url" to action.externalUrl))
            else -> Unit
        }
    }

    private fun navigate(screen: com.ixtetro.screennavigator.Screen, extras: HashMap<String, String>) {
        // Each navigation is wrapped in a new Event with the screen and its string extras; a video
        // tap, for example, carries qid, page and playlist_id.
        mutableNavigation.setValue(Event(NavigationModel(screen, extras)))
    }
}
