/*
 * Drives the invite screen. Fetching an inviter id through the use case leads to a WhatsApp share
 * request, and the sharing helper's progress and result LiveData are passed straight through to
 * the view. Back presses and tab changes become one-shot Event2 values on closeEventData and on
 * the navigation LiveData.
 */
package com.ixtetro.invitefriend.invitehome.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.ViralShareData
import com.ixtetro.base.ApiTransformers
import com.ixtetro.domain.invite.usecase.sharetext.ShareTextUseCase
import com.ixtetro.invitefriend.analytics.InviteAnalyticsTracker
import com.ixtetro.screennavigator.InviteHowItWorkScreen
import com.ixtetro.screennavigator.InviteNowScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.utils.Event2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class InviteFriendViewModel(compositeDisposable: CompositeDisposable,
                            private val getInvitorId: ShareTextUseCase,
                            private val whatsAppSharing: WhatsAppSharing,
                            private val inviteEventManager: InviteAnalyticsTracker
) : BaseViewModel(compositeDisposable) {


    private val closeEventData = MutableLiveData<Event2<Unit>>()

    val closeEvent: LiveData<Event2<Unit>>
        get() = closeEventData

    /**
     * This is the same LiveData object as whatsAppSharing's, so the progress set by share()
     * reaches the activity directly; shareData below is passed through the same way.
     */
    val shareProgress: LiveData<Boolean> = whatsAppSharing.shareProgress

    val shareData: LiveData<Event2<Triple<String?, String?, String?>>>
        get() = whatsAppSharing.shareData

    fun fetchInvitorId() {
        // The use case's stream runs under ApiTransformers schedulers, and its subscription is
        // held in compositeDisposable. A failure goes to ErrorConsumer, so no share is attempted.
        compositeDisposable.add(ApiTransformers.applySchedulers(getInvitorId.execute(Unit))
                .subscribe(Consumer {
                    shareInvite(it)
                }, ErrorConsumer()))
    }

    private fun shareInvite(invitorId: String) {
        // The inviter id is carried in extraParams under "invitorId", and message holds the share
        // image URL. The deep link and question id are left empty.
        val data = ViralShareData(
                channel = "invite_friend",
                title = "invite_friend",
                message = "https://static.example/marketing/invite_share_image.png",
                extraParams = hashMapOf("invitorId" to invitorId),
                deepLink = "",
                questionId = ""
        )
        whatsAppSharing.share(data)
    }

    fun closeScreen() {
        closeEventData.value = Event2(Unit)
    }

    fun onPageSelected(position: Int) {
        // For example, back on page 1 moves to page 0, and a second back on page 0 closes the
        // screen.
        if (position == 0) {
            closeScreen()
        } else {
            navigateToInviteNowTab()
        }
    }

    fun navigateToHowItWorkTab() {
        // This emits InviteHowItWorkScreen, which the activity maps to page 1.
        mutableNavigation.value = Event2(NavigationModel(InviteHowItWorkScreen, null))
    }

    fun navigateToInviteNowTab() {
        mutableNavigation.value = Event2(NavigationModel(InviteNowScreen, null))
    }

    private class ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // errors are ignored
        }
    }

    fun trackInviteButtonClick() {
        // Every tap is logged with the same fixed label "ButtonInvite".
        inviteEventManager.trackInviteButtonClick("ButtonInvite")
    }
}
