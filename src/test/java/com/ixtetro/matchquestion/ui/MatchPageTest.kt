package com.ixtetro.matchquestion.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import com.ixtetro.R
import com.ixtetro.start.Start
import com.ixtetro.ui.main.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The match page of a typed question, with the answers the API stand-in finds for its words. */
@RunWith(RobolectricTestRunner::class)
class MatchPageTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The simulated device is online, as the page checks before it asks.
        val connectivity = Start.application().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun ask(question: String): MatchQuestionActivity {
        val intent = MatchQuestionActivity.IntentBuilder.createIntent(Start.application(), "", question, "home")
        val page = Robolectric.buildActivity(MatchQuestionActivity::class.java, intent).setup().get()
        Start.settle()
        return page
    }

    @Test
    fun aQuestionWithNoAnswerOffersToAskAgainWithTheCamera() {
        val page = ask("Who wrote the national anthem of the country")
        assertNull(page.supportFragmentManager.findFragmentById(R.id.matchResultContainer))
        val noMatch = page.supportFragmentManager.findFragmentByTag("NoMatchDialogFragment") as NoMatchDialogFragment
        assertTrue(Start.server().calls().any { it.path == "/v1/questions/ask" && it.status == 200 })

        noMatch.requireView().findViewById<TextView>(R.id.askQuestion).performClick()
        val camera = shadowOf(page).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertTrue(page.isFinishing)
    }
}
