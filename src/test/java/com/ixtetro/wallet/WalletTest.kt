package com.ixtetro.wallet

import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet, opened as the drawer opens it, shows what the student's paid wallet orders brought in. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun theWalletShowsThePaidBalance() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val screen = Start.follow(WalletActivity.getStartIntent(Start.application()))
        Start.settle()
        assertEquals("₹200", screen.findViewById<TextView>(R.id.textViewBalance).text.toString())
    }
}
