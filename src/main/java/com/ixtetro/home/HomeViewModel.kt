package com.ixtetro.home

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.base.BaseAction
import com.ixtetro.base.ItemFlag
import com.ixtetro.base.PlaylistAction
import com.ixtetro.base.PlaylistSubtitleAction
import com.ixtetro.data.Resource
import com.ixtetro.data.toResource
import com.ixtetro.domain.homefeed.interactor.GetHomeScreenFeed
import com.ixtetro.domain.homefeed.interactor.SubmitMultiSelectList
import com.ixtetro.domain.homefeed.interactor.SubmitSubjectChoice
import com.ixtetro.home.mapper.ActionScreenMapper
import com.ixtetro.home.mapper.HomeFeedMapper
import com.ixtetro.home.model.HomeFeedViewItem
import com.ixtetro.screennavigator.LibraryListingScreen
import com.ixtetro.screennavigator.PlaylistScreen
import com.ixtetro.screennavigator.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The feed of HomeFeedFragment(V2) and the other-list bottom sheets it opens: pages of the home
 * feed mapped to rows, the items picked in a grid or single-select sheet and their submission, and
 * the PDF shared from a feed row.
 */
class HomeViewModel(
    val compositeDisposable: CompositeDisposable,
    private val getHomeScreenFeed: GetHomeScreenFeed,
    private val submitMultiSelectList: SubmitMultiSelectList,
    private val submitSubjectChoice: SubmitSubjectChoice,
    private val homeFeedMapper: HomeFeedMapper,
    private val actionScreenMapper: ActionScreenMapper,
    private val screenNavigator: ScreenNavigator
) : ViewModel() {

    val homeFeedLiveData = MutableLiveData<Resource<List<HomeFeedViewItem>>>()

    /** The file to share with its message, or null when it could not be downloaded. */
    val sharePdfResult = MutableLiveData<Pair<File, String>?>()

    val shareSubject = ShareSubject()

    private val selectedIds = MutableLiveData<HashSet<String>>(HashSet())

    private var selectedItemId = ""

    /**
     * Loads one page of the feed; an empty page tells the fragment the feed has ended.
     */
    fun loadFeed(page: Int) {
        homeFeedLiveData.value = Resource.progress(true)
        compositeDisposable.add(
            getHomeScreenFeed.getHomeFeed(GetHomeScreenFeed.Param(page, emptyList()))
                .map { items -> items.map(homeFeedMapper::toFeedViewItem) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    homeFeedLiveData.value = Resource.progress(false)
                    homeFeedLiveData.value = Resource.success(it)
                }, {
                    homeFeedLiveData.value = Resource.progress(false)
                    homeFeedLiveData.value = it.toResource()
                })
        )
    }

    /**
     * A tap on a feed row opens the screen the action stands for; a playlist row (the app event's
     * sheet) opens its listing with its id and title, as LibraryViewModel.onAction hands them on.
     */
    fun handleAction(action: BaseAction, context: Context) {
        when (action) {
            is PlaylistSubtitleAction -> screenNavigator.startActivity(context, PlaylistScreen,
                bundleOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistName, "is_last" to "1"))
            is PlaylistAction -> screenNavigator.startActivity(context, LibraryListingScreen,
                bundleOf("playlist_id" to action.playlistId, "playlist_title" to action.playlistName,
                    "package_details_id" to (action.subtitle ?: "")))
            else -> screenNavigator.startActivity(context, actionScreenMapper.mapActionToScreen(action), null)
        }
    }

    // The single-select sheet: one picked item.

    fun updateSelectedItemId(itemId: String) {
        selectedItemId = itemId
    }

    fun getSelectedItemId(): String = selectedItemId

    fun saveSelection(itemId: String) {
        selectedItemId = itemId
    }

    // The grid sheet: the set of flagged items.

    fun selectedIds(): Set<String> = selectedIds.value.orEmpty()

    fun selectedIdsLiveData(): LiveData<HashSet<String>> = selectedIds

    fun onItemFlagged(action: ItemFlag) {
        val ids = HashSet(selectedIds())
        if (action.isSelected) ids.add(action.id) else ids.remove(action.id)
        selectedIds.value = ids
    }

    fun onSubmitClicked() {
        homeFeedLiveData.value = Resource.progress(true)
    }

    /**
     * Sends the picked item (single select) or the flagged items (grid) to the widget's endpoint;
     * nothing is sent while nothing is picked.
     */
    fun submitSelection(submitUrlEndpoint: String, widgetName: String, itemId: String? = null) {
        val request = when {
            itemId != null && itemId.isNotEmpty() ->
                submitSubjectChoice.submit(SubmitSubjectChoice.Param(submitUrlEndpoint, itemId))
            selectedIds().isNotEmpty() ->
                submitMultiSelectList.submit(SubmitMultiSelectList.Param(selectedIds(), submitUrlEndpoint, widgetName))
            else -> null
        }
        if (request == null) {
            homeFeedLiveData.value = Resource.progress(false)
            return
        }
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ homeFeedLiveData.value = Resource.progress(false) },
                    {
                        homeFeedLiveData.value = Resource.progress(false)
                        homeFeedLiveData.value = it.toResource()
                    })
        )
    }

    /** Where a shared file is kept: the app's files, under the last part of its url. */
    fun getFilePath(context: Context, url: String): String =
        File(context.filesDir, url.substringAfterLast('/').substringBefore('?')).absolutePath

    inner class ShareSubject {
        fun onNext(value: Pair<File, String>?) {
            sharePdfResult.value = value
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
