package com.ixtetro.login

import android.os.Looper
import com.ixtetro.IxteTro
import com.ixtetro.login.login.LoginViewModel
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The login code by call (asked for from the code entry: LoginVariantsTest): a phone that asked
 * for no code gets the server's refusal as the login view model's error message.
 */
@RunWith(RobolectricTestRunner::class)
class OtpOverCallTest {

    private fun viewModel(): LoginViewModel {
        Start.server()
        return IxteTro.getApp().getAppComponent().getViewModelFactory().create(LoginViewModel::class.java)
    }

    private fun await(condition: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun noCallWithoutACodeRequest() {
        val viewModel = viewModel()
        viewModel.getPhoneNumberField().value = "9000000001"
        viewModel.validateNumber(false)
        viewModel.fetchOtpOverCall()
        await { viewModel.getErrorMessage().value != null }
        assertEquals("request a code first", viewModel.getErrorMessage().value?.content)
    }
}
