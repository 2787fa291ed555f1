/*
 * Opens the camera screen from the home screen's ask button after starting the server and signing
 * in. It then checks the tooltip's title against the main looper's clock and the intents its
 * buttons start. Requests are checked as strings of method, path and status taken from the
 * server's call log.
 */
package com.ixtetro.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import com.ixtetro.ui.main.demoanimation.DemoAnimationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The camera screen's tooltip, from the home screen's ask button: it cycles the hint titles of the
 * camera settings; its button opens the how-to animations, its cross closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTooltipTest {

    @Before
    fun signIn() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
    }

    /**
     * Reads and consumes the next screen the application started, and fails with a clear message
     * rather than with a later null.
     */
    private fun next(): Intent {
        val intent = shadowOf(Start.application()).nextStartedActivity
        assertNotNull("no screen was opened", intent)
        return intent
    }

    private fun camera(): FragmentActivity {
        val main = Start.follow(Start.launchIntent(null))
        main.findViewById<View>(R.id.askQuestionButton).performClick()
        val camera = Start.follow(next()) as FragmentActivity
        assertEquals(CameraActivity::class.java.name, camera.javaClass.name)
        return camera
    }

    /**
     * Each call reads as method, path, an arrow and the status, so prefix and suffix checks pick
     * out one endpoint and its result.
     */
    private fun calls() = Start.server().calls().map { it.toString() }

    @Test
    fun theTooltipCyclesTheHintsAndItsButtonOpensTheHowToAtTheHintShown() {
        val camera = camera()
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /v2/camera/get-settings") && it.endsWith("200") })
        val title = camera.findViewById<TextView>(R.id.textViewTooltipTitle)
        // The titles follow each other every duration_sec (2000) milliseconds, from whenever the
        // settings landed.
        assertTrue(title.text.toString(), Start.waitFor { title.text.toString() == "Take a photo of one question" })
        // Moving the main looper's clock on by one duration_sec period takes the title from the
        // first hint to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals("Crop to the question only", title.text.toString())

        UiSteps.tapShown(camera, "Show me how")
        val howTo = next()
        assertEquals(DemoAnimationActivity::class.java.name, howTo.component!!.className)
        // Position 1 is the index of the hint on screen at the tap, the second one; the default of
        // -1 makes a missing extra fail.
        assertEquals(1, howTo.getIntExtra(DemoAnimationActivity.EXTRA_PLAYING_POSITION, -1))
        val demo = Start.follow(howTo)
        assertTrue(calls().toString(), calls().any { it.startsWith("GET /v1/camera/get-animation") && it.endsWith("200") })
        val rows = demo.findViewById<RecyclerView>(R.id.id_7f0a038a)
        // One animation row for each of the two hint titles.
        assertEquals(2, rows.adapter!!.itemCount)
        val shown = Start.describe(demo).joinToString("\n")
        assertTrue(shown, shown.contains("Take a photo of one question") && shown.contains("Crop to the question only"))
    }

    @Test
    fun theCrossClosesTheTooltip() {
        val camera = camera()
        UiSteps.tapShown(camera, "Close")
        // Both checks pass only if the fragment is removed and its views leave the hierarchy; a
        // hidden tooltip would still be found.
        assertNull(camera.supportFragmentManager.findFragmentByTag("TooltipFragment"))
        assertNull(camera.findViewById<View>(R.id.textViewTooltipTitle))
    }
}
