/*
 * Loads the library home list and turns actions from the list's holders into click logs or
 * navigation events. fetchFeatures shows progress and runs the tracking use case. mapItems then
 * maps each result, and loadHistory adds a history header and card at the top before publishing
 * success. A failed history load still publishes the mapped list. A failed first load instead
 * publishes an error Resource chosen by HTTP status. Navigation goes out as an Event on
 * mutableNavigation for the view to observe.
 */
package com.ixtetro.library.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.PdfShared
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.base.TitledAction
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.newlibrary.entities.AnnouncementEntity
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity
import com.ixtetro.domain.newlibrary.interactor.GetLibraryHistoryUseCase
import com.ixtetro.domain.newlibrary.interactor.LibraryTrackingUseCase
import com.ixtetro.library.LibraryAnalyticsTracker
import com.ixtetro.newlibrary.mapper.LibraryItemMapper
import com.ixtetro.newlibrary.model.LibraryHeaderViewItem
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem
import com.ixtetro.newlibrary.model.LibraryViewItem
import com.ixtetro.screennavigator.LibraryListingScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.PdfViewerScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.utils.Event
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class LibraryViewModel(
    compositeDisposable: CompositeDisposable,
    private val libraryDataMapper: LibraryItemMapper,
    private val getLibraryHomeData: LibraryTrackingUseCase,
    private val libraryEventManager: LibraryAnalyticsTracker,
    private val getLibraryHistoryUseCase: GetLibraryHistoryUseCase
) : BaseViewModel(compositeDisposable) {

    /**
     * A load emits progress(true), then progress(false), then either success or an error, so
     * observers always see progress first and never the result before the spinner stops.
     */
    private val libraryLiveData = MutableLiveData<Resource<List<LibraryViewItem>>>()

    val getLibraryLiveData: LiveData<Resource<List<LibraryViewItem>>>
        get() = libraryLiveData

    // Fetch features
    fun fetchFeatures(itemType: Int, featureIds: List<Int>) {
        // setValue must run on the main thread, so fetchFeatures has to be called from there.
        libraryLiveData.setValue(Resource.progress(true))
        val disposable = RxUtils
                .applySchedulers(
                        getLibraryHomeData.execute(LibraryTrackingUseCase.Params(itemType, featureIds))
                )
                .subscribe({ items ->
                    mapItems(items)
                }, { error ->
                    showError(error)
                })
        // Registered in the composite passed to the constructor, which owns the subscription's
        // lifetime.
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    // Listen to action performed by view
    fun onAction(action: BaseAction) {
        // The first matching type wins, and any other action type is ignored. Holders send
        // TitledAction separately before their navigation action, so a tap both logs and
        // navigates.
        if (action is PlaylistSubtitleAction) {
            navigateToPlaylist(action)
        } else if (action is TitledAction) {
            trackEvent(action.title, action.parentTitle)
        } else if (action is PlaylistAction) {
            val data = HashMap<String, String>()
            data["playlist_id"] = action.playlistId
            data["playlist_title"] = action.playlistName
            // A null subtitle becomes "", so the navigation map holds only non-null strings.
            data["package_details_id"] = action.subtitle ?: ""
            mutableNavigation.setValue(Event(NavigationModel(LibraryListingScreen, data)))
        } else if (action is PdfShared) {
            navigateToPdf(action)
        }
    }

    fun selectTab(tab: String) {
        libraryEventManager.logTopMenuClick(tab)
    }

    /**
     * Only mapItems calls this, with a non-null list. Because the history item is prepended, the
     * history row depends on the home load succeeding first.
     */
    private fun loadHistory(items: MutableList<LibraryViewItem>?) {
        val disposable = RxUtils
                .applySchedulers(
                        getLibraryHistoryUseCase.execute(Unit)
                )
                .subscribe({ response: LibraryHistoryEntity? ->
                    if (response != null && items != null) {
                        val historyItemId = response.id
                        // History is added only when it has a non-blank id and the home list is
                        // non-empty, so an empty home list stays empty.
                        if (!historyItemId.isNullOrBlank() && items.isNotEmpty()) {
                            val historyItem = LibrarySavedItemViewItem(
                                    response.id,
                                    response.playlistTitle,
                                    "Aap yeh padh rahe the",
                                    "LISTX1",
                                    "",
                                    "",
                                    response.isLast,
                                    "",
                                    "",
                                    "LISTX1",
                                    AnnouncementEntity("", false),
                                    null,
                                    R.layout.new_library_saved_items
                            )

                            val historyTitle = LibraryHeaderViewItem(
                                    "Aap yeh padh rahe the",
                                    "LISTX1",
                                    R.layout.library_header
                            )

                            // Both inserts go to index 0, and the card goes in first, so the
                            // result reads header, card, then the mapped items.
                            items.add(0, historyItem)
                            items.add(0, historyTitle)
                        }
                    }
                    // Success and failure of the history call both end with progress(false) and a
                    // success carrying the list, so a history error never becomes an error state.
                    libraryLiveData.setValue(Resource.progress(false))
                    libraryLiveData.setValue(Resource.success(items.orEmpty()))
                }, { error ->
                    libraryLiveData.setValue(Resource.progress(false))
                    libraryLiveData.setValue(Resource.success(items.orEmpty()))
                })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    // Parse api response to view item list
    private fun mapItems(list: List<RalrelorViewItem>) {
        // Each item is mapped one to one and order is kept. The list is made mutable so
        // loadHistory can prepend to it.
        val libraryViewItems = list
                .map { dataLibrary ->
                    libraryDataMapper.map(dataLibrary)
                }.toMutableList()
        loadHistory(libraryViewItems)
    }

    private fun reportError(e: Throwable) {
        // Logging is wrapped so that a failure while reporting cannot escape from the error path.
        try {
            // Report only errors caused by malformed data or programming mistakes
            when (e) {
                is JsonSyntaxException,
                is NullPointerException,
                is ClassCastException,
                is FormatException,
                is IllegalArgumentException -> {
                    DebugLog.logException(e)
                }
            }
        } catch (e: Exception) {
            // IGNORE
        }
    }

    private fun showError(e: Throwable) {
        libraryLiveData.setValue(Resource.progress(false))

        // A 401 gives BadRequest with the exception message, a 400 gives ApiError, and any other
        // status or a missing response gives Failure. For example, an HTTP 500 or an IOException
        // both end up as Failure.
        val message = if (e is HttpException) {
            when (e.response()?.code()) {
                401 -> Resource.BadRequest<List<LibraryViewItem>>(e.message ?: "")
                400 -> Resource.ApiError<List<LibraryViewItem>>(e)
                else -> Resource.Failure<List<LibraryViewItem>>(e)
            }
        } else {
            Resource.Failure<List<LibraryViewItem>>(e)
        }
        // The error state is published before reporting, so the view updates even if logging is
        // slow.
        libraryLiveData.setValue(message)

        reportError(e)
    }

    private fun navigateToPdf(t: PdfShared) {
        mutableNavigation.setValue(
                Event(
                        NavigationModel(
                                PdfViewerScreen,
                                hashMapOf("pdf_url" to t.pdfUrl)
                        )
                )
        )
    }

    /**
     * is_last is always "1" on this route, unlike the listing route, which carries
     * package_details_id instead.
     */
    private fun navigateToPlaylist(m: PlaylistSubtitleAction) {
        mutableNavigation.setValue(
                Event(
                        NavigationModel(
                                PlaylistScreen,
                                hashMapOf("playlist_id" to m.playlistId, "playlist_title" to m.playlistName, "is_last" to "1")
                        )
                )
        )
    }

    private fun trackEvent(title: String, parentTitle: String) {
        libraryEventManager.logItemClick(title, parentTitle)
    }
}
