/*
 * Loads similar live classes for a question and exposes progress and outcome through a single
 * LiveData stream of Resource values. loadSimilarLiveClass posts loading(true), runs the
 * interactor through RxUtils.applySchedulers and merges commonParams into each widget's
 * extraParams. It then posts loading(false) followed by either the mapped success or an error
 * resource chosen by HTTP status. commonParams is read inside the map step, so widgets receive its
 * value at the moment the response arrives. The view model also filters widgets by card
 * orientation and forwards analytics events.
 */
package com.ixtetro.similarliveclass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixtetro.AppUtils
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.videopageliveclass.interactor.GetVideoPageSimilarLiveClass
import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import com.ixtetro.factory.SimilarLiveClassAdapter
import com.ixtetro.orientation.model.CardsOrientation
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.videopageliveclass.model.VideoPageSimilarLiveClass

import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

class SimilarLiveClassViewModel(
    private val getVideoPageSimilarLiveClass: GetVideoPageSimilarLiveClass,
    private val videoPageLiveClassMapper: SimilarLiveClassAdapter,
    private val analyticsPublisher: AnalyticsPublisher,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    var commonParams: Map<String, Any> = hashMapOf()

    private val similarLiveClassData = MutableLiveData<Resource<VideoPageSimilarLiveClass>>()

    private fun publishError(e: Throwable) {
        hideLoading()
        // A 401 gives BadRequest carrying the exception message and a 400 gives ApiError. Any
        // other code, a null response or a non-HTTP error gives Failure.
        val resource: Resource<VideoPageSimilarLiveClass> = when {
            e is HttpException -> {
                when (e.response()?.code()) {
                    401 -> Resource.BadRequest(e.message ?: "")
                    400 -> Resource.ApiError(e)
                    else -> Resource.Failure(e)
                }
            }
            else -> Resource.Failure(e)
        }
        similarLiveClassData.setValue(resource)
    }

    private fun publishSuccess(response: ApiVideoPageSimilarLiveClass) {
        // As on the error path, the result is posted after loading(false), so it stays the last
        // value and an observer attached later still gets it.
        hideLoading()
        similarLiveClassData.setValue(Resource.success(videoPageLiveClassMapper.map(response)))
    }

    private fun showLoading() {
        similarLiveClassData.setValue(Resource.loading(true))
    }

    private fun hideLoading() {
        similarLiveClassData.setValue(Resource.loading(false))
    }

    fun loadSimilarLiveClass(questionId: String, status: String) {
        showLoading()
        AppUtils.addDisposable(
            compositeDisposable,
            RxUtils.applySchedulers(
                getVideoPageSimilarLiveClass.execute(
                    GetVideoPageSimilarLiveClass.Param(questionId, status)
                )
            )
                .map {
                    // Null widgets are skipped, and a widget without extraParams gets an empty map
                    // first. Keys from commonParams overwrite same-named keys already on the
                    // widget.
                    for (widget in it.widgets) {
                        if (widget != null) {
                            if (widget.extraParams == null) {
                                widget.extraParams = hashMapOf()
                            }
                            widget.extraParams?.putAll(commonParams)
                        }
                    }
                    it
                }.subscribe({
                    publishSuccess(it)
                }, {
                    publishError(it)
                })
        )
    }

    fun filterCardsForOrientation(
        cardsOrientation: CardsOrientation,
        originalList: List<WidgetEntityModel<*, *>>
    ): List<WidgetEntityModel<*, *>> {
        return when (cardsOrientation) {
            // Horizontal cards drop widgets whose type is "button", so [card, button, card]
            // becomes [card, card]. Every other orientation returns the same list instance
            // unfiltered.
            CardsOrientation.HORIZONTAL -> ArrayList<WidgetEntityModel<*, *>>().also { list ->
                originalList.forEach {
                    if (it.type != "button") list.add(it)
                }
            }
            else -> originalList
        }
    }

    fun trackEvent(eventName: String, params: HashMap<String, Any> = hashMapOf()) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, params))
    }

    /**
     * Exposed as read-only LiveData, so only this view model posts values.
     */
    fun getSimilarLiveClassData(): LiveData<Resource<VideoPageSimilarLiveClass>> {
        return similarLiveClassData
    }
}
