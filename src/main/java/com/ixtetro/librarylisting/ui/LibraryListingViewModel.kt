/*
 * Turns a playlist's domain items into listing rows, and row taps into navigation events.
 * fetchPlaylist sends progress on, runs the repository call through RxUtils, then sends progress
 * off and either the mapped rows or the error, all through one LiveData. onAction writes
 * NavigationModel events into the base class's mutableNavigation, which the fragment observes.
 */
package com.ixtetro.librarylisting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.base.UrlOpened
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import com.ixtetro.domain.newlibrary.entities.BookEntity
import com.ixtetro.domain.newlibrary.entities.ChapterEntity
import com.ixtetro.domain.newlibrary.entities.PdfEntity
import com.ixtetro.domain.newlibrary.repository.LibraryHomeRepository
import com.ixtetro.librarylisting.model.BookViewItem
import com.ixtetro.librarylisting.model.ChapterViewItem
import com.ixtetro.librarylisting.model.PdfViewItem
import com.ixtetro.screennavigator.LibraryListingScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.PdfViewerScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * A playlist's listing: loads its items page by page and turns a tap on one into the screen it opens
 * (a further playlist level, the playlist's questions, or a pdf), the way the library home does.
 */
class LibraryListingViewModel(
    compositeDisposable: CompositeDisposable,
    private val repository: LibraryHomeRepository
) : BaseViewModel(compositeDisposable) {

    private val listingLiveData = MutableLiveData<Resource<List<RecyclerViewItem>>>()
    val getListingLiveData: LiveData<Resource<List<RecyclerViewItem>>>
        get() = listingLiveData

    fun fetchPlaylist(playlistId: String, page: Int, packageDetailsId: String) {
        // setValue must run on the main thread, so the callbacks below rely on the applied
        // schedulers delivering there.
        listingLiveData.setValue(Resource.progress(true))
        val disposable = RxUtils.applySchedulers(repository.getPlaylist(playlistId, page, packageDetailsId))
            .subscribe({ items ->
                listingLiveData.setValue(Resource.progress(false))
                // Progress goes off before the rows arrive. mapNotNull drops any item that is not
                // a book, chapter or pdf. Example: [BookEntity, other, PdfEntity] yields two rows.
                listingLiveData.setValue(Resource.success(items.mapNotNull { toViewItem(it) }))
            }, { error ->
                listingLiveData.setValue(Resource.progress(false))
                // toResource turns the error into a Resource. The fragment sends BadRequest,
                // ApiError and Failure each to its own ErrorHandler call.
                listingLiveData.setValue(error.toResource())
            })
        // The request is held in the shared CompositeDisposable, so disposing that container
        // cancels it.
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    fun onAction(action: BaseAction) {
        // A PlaylistSubtitleAction always opens the questions screen with is_last "1". A
        // PlaylistAction opens a further listing and carries its subtitle as package_details_id,
        // or an empty string when it is null. PdfShared and UrlOpened both open the pdf viewer,
        // and any other action is ignored.
        when (action) {
            is PlaylistSubtitleAction -> navigate(
                PlaylistScreen,
                hashMapOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistName, "is_last" to "1")
            )
            is PlaylistAction -> navigate(
                LibraryListingScreen,
                hashMapOf(
                    "playlist_id" to action.playlistId,
                    "playlist_title" to action.playlistName,
                    "package_details_id" to (action.subtitle ?: "")
                )
            )
            is PdfShared -> navigate(PdfViewerScreen, hashMapOf("pdf_url" to action.pdfUrl))
            is UrlOpened -> navigate(PdfViewerScreen, hashMapOf("pdf_url" to action.url))
            else -> Unit
        }
    }

    /**
     * The extras are the keys the next screen reads; LibraryListingActivity, for example, reads
     * playlist_id, playlist_title and package_details_id.
     */
    private fun navigate(screen: com.ixtetro.screennavigator.Screen, extras: HashMap<String, String>) {
        mutableNavigation.setValue(Event(NavigationModel(screen, extras)))
    }

    /** The row of an item, with the layout the listing's view holder factory inflates for it. */
    private fun toViewItem(item: RecyclerDomainItem): RecyclerViewItem? = when (item) {
        is BookEntity -> BookViewItem(
            item.id, item.imageUrl.orEmpty(), item.title.orEmpty(), item.isLocked, item.subTitle, item.waUrl,
            item.isLast, item.startGradient, item.sharingMessage, item.resourceType, item.resourcePath,
            item.packageDetailsId, item.announcement, item.deeplink, R.layout.item_library_list_books
        )
        is ChapterEntity -> ChapterViewItem(
            item.id, item.title, item.subTitle, item.imageUrl, item.videoCount, item.isLocked, item.isLast,
            item.pdfUrl, item.description.orEmpty(), item.packageDetailsId, item.announcement,
            R.layout.item_library_chapter
        )
        is PdfEntity -> PdfViewItem(
            item.id.orEmpty(), item.title, item.description, item.waUrl, item.isLocked, item.isLast, item.pdfUrl,
            item.announcement, R.layout.item_library_pdf
        )
        else -> null
    }
}
