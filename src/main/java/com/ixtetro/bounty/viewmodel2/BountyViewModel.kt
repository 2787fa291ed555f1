/*
 * Runs the bounty screen's network work through RxJava use cases and publishes the results to
 * LiveData that the screen observes. The work is fetching bounty data, fetching chapter lists,
 * posting a bounty and posting feedback. Each request first posts loading as true, subscribes
 * through applySchedulers and adds the subscription to the shared CompositeDisposable; both the
 * success and the failure handler then post loading as false. Errors, toasts and post responses
 * are wrapped in Event2, while fetched data is wrapped with Resource.success. The analytics
 * methods pass events straight on to the event manager or the publisher.
 */
package com.ixtetro.bounty.viewmodel2

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.addDisposable
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.interactor.FetchChapterDataUseCase
import com.ixtetro.domain.bounty.interactor.GetBountyStatusUseCase
import com.ixtetro.domain.bounty.interactor.PostBountyDataUseCase
import com.ixtetro.domain.bounty.interactor.PostBountyUseCase
import com.ixtetro.domain.bounty.model.BountyPostDataEntity
import com.ixtetro.domain.bounty.model.BountyPostDataResponseEntity
import com.ixtetro.events.CommonEventManager
import com.ixtetro.utils.Event2
import com.ixtetro.utils.NetworkUtil
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable

class BountyViewModel(
        compositeDisposable: CompositeDisposable,
        private val networkUtil: NetworkUtil,
        private val fetchBountyDataUseCase: PostBountyUseCase,
        private val fetchChapterDataUseCase: FetchChapterDataUseCase,
        private val postBountyDataUseCase: PostBountyDataUseCase,
        private val commonEventManager: CommonEventManager,
        private val postBountyFeedbackUseCase: GetBountyStatusUseCase,
        private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    /**
     * Holds a string resource id; the shown code only ever sets it to something_went_wrong.
     */
    private val errorMessage = MutableLiveData<Event2<Int>>()
    private val toastMessage = MutableLiveData<Event2<String>>()
    private val postBountyResponse = MutableLiveData<Event2<BountyPostDataResponseEntity>>()
    private val bountyData = MutableLiveData<Resource<BountyPostDataEntity>>()
    private val chapterData = MutableLiveData<Resource<Pair<List<String>, Boolean>>>()

    /**
     * Loading is updated with postValue, while the other fields are set directly with value. So an
     * observer can see a result before the matching loading-false update arrives.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Only fetchChapterData uses this handler; its body is the same as showFetchError.
     */
    private fun showPostError(throwable: Throwable) {
        errorMessage.value = Event2(R.string.something_went_wrong)
        hideLoading()
        logError(throwable)
    }

    private fun showFetchError(throwable: Throwable) {
        errorMessage.value = Event2(R.string.something_went_wrong)
        hideLoading()
        logError(throwable)
    }

    private fun showLoading() {
        loading.postValue(true)
    }

    private fun hideLoading() {
        loading.postValue(false)
    }

    // Only parsing and argument related failures are reported
    private fun logError(throwable: Throwable) {
        // An Exception thrown by the logger itself is swallowed, so it cannot escape from the
        // subscriber's error callback.
        try {
            // Errors of any other type are left unlogged; a timeout or other IOException, for
            // example, falls through here.
            if (throwable is JsonSyntaxException || throwable is NullPointerException
                    || throwable is ClassCastException || throwable is FormatException
                    || throwable is IllegalArgumentException) {
                DebugLog.logException(throwable)
            }
        } catch (e: Exception) {
        }
    }

    private fun onPostSuccess(entity: BountyPostDataResponseEntity) {
        hideLoading()
        postBountyResponse.value = Event2(entity)
    }

    private fun onChapterDataLoaded(list: List<String>, isSelected: Boolean) {
        chapterData.value = Resource.success(Pair(list, isSelected))
        hideLoading()
    }

    fun onBountyDataLoaded(entity: BountyPostDataEntity) {
        bountyData.value = Resource.success(entity)
        hideLoading()
    }

    /**
     * All seven arguments go into one Param object. Both a rejected post and a failed one go
     * through showFetchError, the same path as the fetch calls.
     */
    fun postBountyData(id: String, subject: String, chapter: String, exam: String, bountyAmount: String, index: Int, questionId: String) {
        showLoading()
        addDisposable(
                compositeDisposable,
                applySchedulers(postBountyDataUseCase.execute(PostBountyDataUseCase.Param(id, subject, chapter, exam, bountyAmount, index, questionId)))
                        .subscribe({ this.onPostSuccess(it) },
                                { this.showFetchError(it) })
        )
    }

    /**
     * The text is sent through the status use case, and the String it emits is handed on to
     * onBountyFeedbackPostSuccess.
     */
    fun postBountyFeedback(text: String) {
        showLoading()
        addDisposable(
            compositeDisposable,
            applySchedulers(postBountyFeedbackUseCase.execute(text))
                .subscribe({ this.onBountyFeedbackPostSuccess(it) },
                    { this.showFetchError(it) })
        )
    }

    fun trackEvent(event: AnalyticsEvent) {
        commonEventManager.trackEvent(event)
    }

    fun trackStructuredEvent(structuredEvent: StructuredEvent) {
        analyticsPublisher.publish(structuredEvent)
    }

    private fun onBountyFeedbackPostSuccess(message: String) {
        hideLoading()
        // A blank or empty reply shows no toast, but the analytics event below is still tracked.
        if (message.isNotBlank()) {
            toastMessage.value = Event2(message)
        }
        trackEvent(AnalyticsEvent("bounty_feedback_success_toast_view", hashMapOf()))
    }

    /**
     * The id and index are passed as a Pair. The emitted entity lands in bountyData through
     * onBountyDataLoaded.
     */
    fun fetchBountyData(id: String, index: Int) {
        showLoading()
        addDisposable(
                compositeDisposable,
                applySchedulers(fetchBountyDataUseCase.execute(Pair(id, index)))
                        .subscribe({ this.onBountyDataLoaded(it) },
                                { this.showFetchError(it) })
        )
    }

    /**
     * isSelected is not sent to the use case. It is paired with the emitted chapter list, so
     * observers of chapterData get the selection state together with the list.
     */
    fun fetchChapterData(subject: String, questionId: String, isSelected: Boolean) {
        showLoading()
        addDisposable(
                compositeDisposable,
                applySchedulers(fetchChapterDataUseCase.execute(FetchChapterDataUseCase.Param(subject, questionId)))
                        .subscribe(
                                { response ->
                                    this.onChapterDataLoaded(response, isSelected)
                                },
                                { this.showPostError(it) }
                        )
        )
    }

    fun getBountyData(): LiveData<Resource<BountyPostDataEntity>> {
        return bountyData
    }

    fun getPostBountyResponse(): LiveData<Event2<BountyPostDataResponseEntity>> {
        return postBountyResponse
    }

    fun getChapterData(): LiveData<Resource<Pair<List<String>, Boolean>>> {
        return chapterData
    }

    fun getErrorMessage(): LiveData<Event2<Int>> {
        return errorMessage
    }

    fun getToastMessage(): LiveData<Event2<String>> {
        return toastMessage
    }

    /**
     * Unlike the other getters, this one returns the MutableLiveData itself, so callers are able
     * to write to the loading flag.
     */
    fun getLoading() = loading
}
