package com.ixtetro.gamification.myActivity

import com.ixtetro.base.SettingOption
import com.ixtetro.di.analytics.SettingEventManager
import com.ixtetro.gamification.myActivity.viewmodel.MyActivityViewModel
import com.ixtetro.screennavigator.ContestListScreen
import com.ixtetro.screennavigator.DefaultScreen
import com.ixtetro.screennavigator.InviteFriendScreen
import com.ixtetro.start.Start
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My Activities' rows (no screen hosts the list yet): a tapped row opens the screen its type
 * names, "win_patym_cash" the contests, and a type it does not know the default screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyActivityViewModelTest {

    @Test
    fun aRowsTypeOpensItsScreen() {
        val viewModel = MyActivityViewModel(ScreenResolver(), CompositeDisposable(),
            SettingEventManager((Start.application() as com.ixtetro.IxteTro).getAnalyticsPublisher()))
        val opened = listOf("invite", "win_patym_cash", "win_paytm_cash").map {
            viewModel.handleAction(SettingOption(it))
            viewModel.navigationLiveData.value!!.content.screen
        }
        assertEquals(listOf(InviteFriendScreen, ContestListScreen, DefaultScreen), opened)
    }
}
