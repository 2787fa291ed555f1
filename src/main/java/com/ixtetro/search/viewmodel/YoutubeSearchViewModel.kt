package com.ixtetro.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.VideoTitleSelected
import com.ixtetro.base.rx.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.newglobalsearch.interactor.YoutubeSearchUseCase
import com.ixtetro.newglobalsearch.model.YoutubeSearchViewItem
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.YoutubeVideoScreen
import com.ixtetro.search.store.YoutubeSearchStore
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * The YouTube tab of the search: the videos that YouTube finds for the text searched, and the
 * player that a tapped video opens. The searched texts' store is the search screen's
 * (SearchHistory keeps the recent searches in it), which this tab does not change.
 */
class YoutubeSearchViewModel(
    private val youtubeSearchUseCase: YoutubeSearchUseCase,
    youtubeSearchStore: YoutubeSearchStore,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val resultsLiveData = MutableLiveData<Resource<List<YoutubeSearchViewItem>>>()
    val results: LiveData<Resource<List<YoutubeSearchViewItem>>> get() = resultsLiveData

    fun search(query: String, source: String) {
        resultsLiveData.value = Resource.progress(true)
        val disposable = youtubeSearchUseCase.execute(query, source).applySchedulers()
            .subscribe({ data ->
                resultsLiveData.value = Resource.progress(false)
                resultsLiveData.value = Resource.success(data.videoList.map {
                    YoutubeSearchViewItem(it.videoId, it.title, it.imageUrl, YOUTUBE, R.layout.item_youtube_results)
                })
            }, { error ->
                resultsLiveData.value = Resource.progress(false)
                resultsLiveData.value = toResource(error)
            })
        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    fun onAction(action: BaseAction) {
        if (action is VideoTitleSelected) {
            mutableNavigation.value = Event(NavigationModel(YoutubeVideoScreen, hashMapOf(EXTRA_YOUTUBE_ID to action.videoId)))
        }
    }

    companion object {
        const val YOUTUBE = "youtube"
        /** The extra that YoutubeVideoActivity reads the video's id from. */
        private const val EXTRA_YOUTUBE_ID = "extra_youtubeId"
    }
}
