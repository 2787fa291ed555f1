package com.ixtetro.wallet

import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet, opened from the drawer of the signed-in start, shows what the student's paid wallet orders brought in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun theWalletShowsThePaidBalance() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val screen = fromDrawer(R.id.walletView)
        Start.settle()
        assertEquals("₹200", screen.findViewById<TextView>(R.id.textViewBalance).text.toString())
    }

    /** Starts the app signed in and taps the drawer's item, as the student does from the home screen. */
    private fun fromDrawer(item: Int): android.app.Activity {
        val main = Start.follow(Start.launchIntent(null))
        main.findViewById<android.view.View>(item).performClick()
        return Start.follow(org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
    }
}
