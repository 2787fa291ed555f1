/*
 * Backs the bounty Q&A screen by loading the listing and sending votes, bookmarks, spam reports
 * and solution acceptance through RxJava use cases, with results published as LiveData. Each
 * request applies schedulers, subscribes and adds its disposable to the compositeDisposable handed
 * to BaseViewModel. Successes go to the listing, toast, share or accept streams. Every error goes
 * through handleError, which replaces listingLiveData with an error Resource, even for votes and
 * bookmarks. listingLiveData carries loading flags, data and errors on one stream, so each result
 * follows a loading(false). dispatchAction routes row actions by type, and onCleared also disposes
 * whatsAppSharing.
 */
package com.ixtetro.bounty.qna.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ItemSelected2
import com.ixtetro.base.ItemChosen
import com.ixtetro.base.ViralShareData
import com.ixtetro.base.VideoOpened
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.interactor.AcceptSolutionUseCase
import com.ixtetro.domain.bounty.interactor.BountyReportSpamUseCase
import com.ixtetro.domain.bounty.interactor.GetBountyQNAListingDataUseCase
import com.ixtetro.domain.bounty.interactor.UpdateQuestionBookmarkStateUseCase
import com.ixtetro.domain.bounty.interactor.UpdateSolutionVoteStateUseCase
import com.ixtetro.domain.bounty.model.BountyListingEntity
import com.ixtetro.events.CommonEventManager
import com.ixtetro.plusAssign
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.OtherScreenType
import com.ixtetro.screennavigator.VideoScreen
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event2
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.util.HashMap

class BountyQnaViewModel(
        compositeDisposable: CompositeDisposable,
        private val getBountyQNAListingDataUseCase: GetBountyQNAListingDataUseCase,
        private val whatsAppSharing: WhatsAppSharing,
        private val reportSpamUseCase: BountyReportSpamUseCase,
        private val updateSolutionVoteStateUseCase: UpdateSolutionVoteStateUseCase,
        private val updateQuestionBookmarkStateUseCase: UpdateQuestionBookmarkStateUseCase,
        private val commonEventManager: CommonEventManager,
        private val acceptSolutionUseCase: AcceptSolutionUseCase

) : BaseViewModel(compositeDisposable) {

    /**
     * In order this holds loading(true), then loading(false), then a success or error Resource;
     * the screen reads it through getListingLiveData.
     */
    val listingLiveData = MutableLiveData<Resource<BountyListingEntity>>()
    val toastLiveData = MutableLiveData<Event2<String>>()
    /**
     * The share progress stream from whatsAppSharing, exposed as a Boolean LiveData by
     * getWhatsAppSharingEnabled.
     */
    private val whatsAppSharingEnabled = whatsAppSharing.shareProgress

    /**
     * Only acceptAnswer sets this, posting true after a successful accept.
     */
    private val acceptSolutionLiveData = MutableLiveData<Event2<Boolean>>()

    /**
     * Pairs the non-blank text returned by a bookmark update with the position that was sent.
     */
    val shareLiveData = MutableLiveData<Event2<Pair<String, Int>>>()

    private fun onListingLoaded(data: BountyListingEntity) {
        // Setting loading(false) first means an observer sees it and then the success value, since
        // each assignment is delivered on its own.
        hideLoading()
        listingLiveData.value = Resource.success(data)
    }

    /**
     * A resourceType of "video" picks VideoScreen and anything else OtherScreenType. videoId is
     * passed as question_id, and parent_id is always 0.
     */
    private fun handleNavigation(videoOpened: VideoOpened) {
        mutableNavigation.value = Event2(
                NavigationModel(
                        if (videoOpened.resourceType == "video") {
                            VideoScreen
                        } else {
                            OtherScreenType
                        },
                        hashMapOf("page" to videoOpened.page,
                                "question_id" to videoOpened.videoId,
                                "parent_id" to 0,
                                "playlist_id" to videoOpened.playlistId)
                )
        )
    }

    private fun handleShare(shareData: ViralShareData) {
        // Shares first, then logs the click with the fixed source "BountyQNAActivity".
        whatsAppSharing.share(shareData)
        logEvent(AnalyticsEvent("bounty_share_click", hashMapOf("source" to "BountyQNAActivity")))
    }

    private fun showLoading() {
        listingLiveData.value = Resource.loading(true)
    }

    private fun hideLoading() {
        listingLiveData.value = Resource.loading(false)
    }

    /**
     * position comes from ItemChosen (1 up and 2 down in the answer row). No loading is shown, a
     * non-blank reply message becomes a toast, and a failure still goes to listingLiveData through
     * handleError.
     */
    private fun updateVote(itemId: String, position: Int) {
        val disposable = updateSolutionVoteStateUseCase.execute(UpdateSolutionVoteStateUseCase.Param(itemId, position))
                .applySchedulers()
                .subscribe({
                    if (it.message.isNotBlank())
                        toastLiveData.value = Event2(it.message)
                }, {
                    handleError(it)
                })
        compositeDisposable += disposable
    }

    private fun updateBookmark(itemId: String, position: Int) {
        // The bookmark position is logged as the "type" value in text form before the request
        // starts.
        logEvent(AnalyticsEvent("bounty_favourite_icon_click", hashMapOf("type" to position.toString())))
        val disposable = updateQuestionBookmarkStateUseCase.execute(UpdateQuestionBookmarkStateUseCase.Param(itemId, position))
                .applySchedulers()
                .subscribe({
                    if (it.isNotBlank())
                        shareLiveData.value = Event2(Pair(it, position))
                }, {
                    handleError(it)
                })
        compositeDisposable += disposable
    }

    /**
     * Only the five listed exception types reach DebugLog, so an HttpException or an IOException
     * is not logged here. Anything thrown while logging is caught and dropped.
     */
    private fun logException(throwable: Throwable) {
        try {
            when (throwable) {
                is JsonSyntaxException,
                is NullPointerException,
                is ClassCastException,
                is FormatException,
                is IllegalArgumentException -> {
                    DebugLog.logException(throwable)
                }
            }

        } catch (e: Exception) {

        }
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        // A 401 response becomes BadRequest with the message, or "" if it is null; 400 becomes
        // ApiError. Any other code, a missing response or a non-HTTP error becomes Failure, so a
        // 404 gives Failure.
        listingLiveData.value = when (throwable) {
            is HttpException -> {
                when (throwable.response()?.code()) {
                    401 -> Resource.BadRequest(throwable.message ?: "")
                    400 -> Resource.ApiError(throwable)
                    else -> Resource.Failure(throwable)
                }
            }
            else -> {
                Resource.Failure(throwable)
            }
        }
        logException(throwable)
    }

    fun logEvent(event: AnalyticsEvent) {
        commonEventManager.trackEvent(event)
    }

    /**
     * id, type and text go to the use case in that order. The toast shows only for a non-blank
     * reply, but the success event is logged every time.
     */
    fun reportSpam(id: String, type: String, text: String) {
        showLoading()
        val disposable = reportSpamUseCase.execute(BountyReportSpamUseCase.Param(id, type, text))
                .applySchedulers()
                .subscribe({
                    hideLoading()
                    if (it.isNotBlank()) {
                        toastLiveData.value = Event2(it)
                    }
                    logEvent(AnalyticsEvent("bounty_spam_success_toast_view", HashMap()))
                }, {
                    handleError(it)
                })
        compositeDisposable += disposable
    }


    override fun onCleared() {
        super.onCleared()
        // The sharing helper is disposed here, after the base class has cleared the view model.
        whatsAppSharing.dispose()
    }

    /**
     * The click is logged before loading starts. On success the reply is toasted even when blank,
     * and postValue hands the accept event to the main thread to be delivered later.
     */
    fun acceptAnswer(questionId: String, solutionId: String) {
        logEvent(AnalyticsEvent("bounty_accept_answer_click", HashMap()))
        showLoading()
        val disposable = acceptSolutionUseCase.execute(AcceptSolutionUseCase.Param(questionId, solutionId))
                .applySchedulers()
                .subscribe({
                    hideLoading()
                    toastLiveData.value = Event2(it)
                    logEvent(AnalyticsEvent("bounty_accept_answer_success", HashMap()))
                    acceptSolutionLiveData.postValue(Event2(true))
                }, {
                    handleError(it)
                })
        compositeDisposable += disposable
    }

    /**
     * The whole result replaces listingLiveData's value; nothing here merges it with an earlier
     * page.
     */
    fun loadListing(questionId: String, lastId: String) {
        showLoading()
        val disposable = getBountyQNAListingDataUseCase.execute(GetBountyQNAListingDataUseCase.Param(questionId, lastId))
                .applySchedulers()
                .subscribe({
                    onListingLoaded(it)
                }, {
                    handleError(it)
                })
        compositeDisposable += disposable
    }

    fun getShareLiveData(): LiveData<Event2<Pair<String, Int>>> = shareLiveData

    fun getListingLiveData(): LiveData<Resource<BountyListingEntity>> = listingLiveData
    fun getToastLiveData(): LiveData<Event2<String>> = toastLiveData
    fun getAcceptLiveData(): LiveData<Event2<Boolean>> = acceptSolutionLiveData
    fun getWhatsAppSharingEnabled(): LiveData<Boolean> = whatsAppSharingEnabled
    /**
     * Reads straight through to whatsAppSharing's payload of three nullable strings.
     */
    val sharePayloadLiveData: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = whatsAppSharing.shareData

    /**
     * Actions of any type not listed here, such as ImageSelected, are ignored.
     */
    fun dispatchAction(action: BaseAction) {
        when (action) {
            is VideoOpened -> {
                handleNavigation(action)
            }

            is ViralShareData -> {
                handleShare(action)
            }
            is ItemChosen -> {
                updateVote(action.id, action.position)
            }
            is ItemSelected2 -> {
                updateBookmark(action.id, action.position)
            }
            else -> Unit
        }
    }
}
