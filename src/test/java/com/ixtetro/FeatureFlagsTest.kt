/*
 * The test signs in, starts FeatureFlags.init() and polls until FeatureFlagsHelper reports an
 * update. Only then does it read a flag's state, id and payload through a context, so every check
 * sees values that are already saved.
 */
package com.ixtetro

import android.content.Context
import android.os.Looper
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start fetches the student's feature flags from the server and the app reads them from the prefs. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    @Test
    fun theFlagsServedToTheStudentAreSavedAndRead() {
        Start.server()
        Start.signIn("1002", "token-1002", "12", "hi")
        val context: Context = Start.application()

        FeatureFlags.init()
        // At most 80 rounds, each advancing the main looper 25 ms and sleeping 25 ms of real time,
        // about 2 s of real wait; the sleep gives work off the main thread time to finish.
        for (round in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (FeatureFlagsHelper.isUpdated()) break
            Thread.sleep(25)
        }

        assertTrue(FeatureFlagsHelper.isUpdated())
        assertTrue(FeatureFlags.isEnabled(context, "doubt_feed"))
        assertEquals(1, FeatureFlags.getFeatureId(context, "doubt_feed"))
        // Payload numbers are compared as doubles, so 700 KB is written as 700.0 * 1024 =
        // 716800.0.
        assertEquals(700.0 * 1024, FeatureFlags.getPayload(context, "video-play-from-srp")!!["preload_bytes"])
        assertFalse(FeatureFlags.isInstalled(context, "ask_exact_match"))
    }
}
