package com.ixtetro.gamification.settings

import com.ixtetro.IxteTro
import com.ixtetro.base.SettingOption
import com.ixtetro.data.login.repository.LoginRepositoryImpl
import com.ixtetro.data.promotional.PreferenceHelper
import com.ixtetro.di.module.AppModule
import com.ixtetro.di.network2.LoginServiceProvider
import com.ixtetro.domain.login.interactor.LoginCompletableUseCase
import com.ixtetro.gamification.settings.profilesetting.viewmodel.ProfileSettingViewModel
import com.ixtetro.start.Start
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logout from the settings list signs the student out of this device: no token, no student, not logged in. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutClearsTheSignIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val prefs = Start.prefs()
        val retrofit = AppModule.provideRetrofit(
            AppModule.provideOkHttpClient(AppModule.provideRetrofitFactory()), AppModule.provideGson(), AppModule.provideRetrofitFactory()
        )
        val viewModel = ProfileSettingViewModel(
            CompositeDisposable(),
            LoginCompletableUseCase(LoginRepositoryImpl(LoginServiceProvider.createLoginService(retrofit), prefs)),
            PreferenceHelper(prefs),
            IxteTro.INSTANCE.getAnalyticsPublisher()
        )

        viewModel.handleAction(SettingOption(ProfileSettingViewModel.OPTION_LOGOUT))
        for (round in 0 until 40) {
            Start.settle()
            if (viewModel.logoutResult.value != null) break
        }
        assertTrue(viewModel.logoutResult.value!!.peekContent())
        // As the settings screen does on a successful logout, before it opens the first-run screen.
        viewModel.clearUserData()

        assertNull(prefs.getString("x-auth-token", null))
        assertNull(prefs.getString("student_id", null))
        assertEquals("false", prefs.getString("student_login", "false"))
    }
}
