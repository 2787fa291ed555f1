/*
 * setQuestionId starts one load per call through the use case, on the schedulers RxUtils applies.
 * It reports the load through pageData as progress on, then progress off followed by either the
 * mapped rows or the error as a Resource. The subscription goes into the CompositeDisposable given
 * to the base view model, so disposing that composite cancels a load still running. handleAction
 * receives the rows' actions, and only VideoOpened produces a navigation event.
 */
package com.ixtetro.similarvideo.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.analytics.di.SimilarVideoMapper
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.RecyclerViewItem
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.extension.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.similarVideo.interactor.GetSimilarVideoUseCase
import com.ixtetro.matchquestion.model.SubjectTabViewItem
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * The similar videos under the video page's answer: loads the question's similar videos, maps them
 * to rows, and turns a tap on a row into the video page of that question.
 */
class SimilarVideoViewModel(
    private val getSimilarVideoUseCase: GetSimilarVideoUseCase,
    private val similarVideoMapper: SimilarVideoMapper,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    /**
     * Private mutable backing, so only this view model sets the states that pageData observers
     * see.
     */
    private val pageDataLiveData = MutableLiveData<Resource<Pair<List<RecyclerViewItem>, List<SubjectTabViewItem>>>>()

    /** The rows, with no subject tabs: the similar videos are of the answer's own subject. */
    val pageData: LiveData<Resource<Pair<List<RecyclerViewItem>, List<SubjectTabViewItem>>>>
        get() = pageDataLiveData

    private val solutionRequestLiveData = MutableLiveData<Event<Pair<String, Map<String, Any>>>>()
    val solutionRequestEvents: LiveData<Event<Pair<String, Map<String, Any>>>>
        get() = solutionRequestLiveData

    private val navigationEventsData = MutableLiveData<Event<Pair<Screen, Map<String, Any?>>>>()
    val navigationEvents: LiveData<Event<Pair<Screen, Map<String, Any?>>>>
        get() = navigationEventsData

    fun setQuestionId(questionId: String) {
        // Each call starts a new request without cancelling an earlier one, so two quick calls
        // give two results in the order they finish.
        pageDataLiveData.value = Resource.progress(true)
        AppUtils.addDisposable(compositeDisposable,
            RxUtils.applySchedulersOnSingle(getSimilarVideoUseCase.execute(questionId)).subscribe({ entity ->
                pageDataLiveData.value = Resource.progress(false)
                // Two setValue calls in a row: an active observer sees progress false and then the
                // success. The mapper's similarVideos become the rows.
                pageDataLiveData.value = Resource.success(similarVideoMapper.toSimilarVideo(entity).similarVideos to emptyList())
            }, { error ->
                pageDataLiveData.value = Resource.progress(false)
                // toResource, from the base view model, turns the throwable into the Resource that
                // observers receive.
                pageDataLiveData.value = toResource(error)
            }))
    }

    fun handleAction(action: BaseAction) {
        // Example: VideoOpened with videoId 42 posts VideoScreen with qid 42 plus the action's
        // page and playlist id. Any other action is ignored.
        when (action) {
            is VideoOpened -> navigationEventsData.value = Event(VideoScreen to mapOf(
                "qid" to action.videoId, "page" to action.page, "playlist_id" to action.playlistId))
            else -> Unit
        }
    }
}
