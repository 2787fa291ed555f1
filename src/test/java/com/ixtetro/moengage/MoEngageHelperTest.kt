/*
 * Checks what MoEngageHelper.initialize leaves in the MoEngage SDK's singleton config and push
 * helper, and what a signed-in student's app start reports to the Ixtelin and MoEngage SDKs. The
 * first test needs no server or sign-in and calls initialize directly on the Robolectric
 * application. The second test starts the test server, creates and signs in a student, then
 * launches the app with no deep link. Events the app queues for later are awaited with
 * Start.waitFor, whose result is asserted so that a timeout fails the test.
 */
package com.ixtetro.moengage

import android.app.Application
import com.ixtetro.R
import com.ixtetro.start.Start
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.SdkConfig
import com.moengage.pushbase.MoEPushHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.DataSet

@RunWith(RobolectricTestRunner::class)
class MoEngageHelperTest {

    @Test
    fun initialisingConfiguresTheSdkWithMiPushAndTheLogoAndListensForPushes() {
        MoEngageHelper.initialize(RuntimeEnvironment.getApplication() as Application)

        // SdkConfig is read through its shared instance, so it must be read after initialize has
        // filled it.
        val config = SdkConfig.getInstance()
        assertEquals("YOUR_MOENGAGE_APP_ID", config.appId)
        assertEquals("YOUR_MI_PUSH_APP_ID", config.pushConfig.miPushConfig.appId)
        assertTrue(config.pushConfig.miPushConfig.isRegistrationEnabled)
        assertEquals(R.mipmap.logo, config.pushConfig.smallIcon)
        // Only the listener's type is checked, so any MoEngagePushListener instance passes.
        assertTrue(MoEPushHelper.getInstance().messageListener is MoEngagePushListener)
    }

    @Test
    fun theStartLogsTheAppOpenToIxtelinAndTheAppsEventsToMoEngageForTheStudent() {
        Start.server()
        // A new student gives an id no seeded student has, so a matching student_id can only come
        // from this start.
        val student = DataSet.newStudent("Tara", "en")
        Start.signIn(student.id, student.token, "10", "en")
        Start.follow(Start.launchIntent(null))

        // Start.launchIntent(null) carries no deep link, and the app-open event then reports its
        // source as "default".
        assertEquals("default", IxtelinSDK.getLastEvent("app_open_dn")!!.getString("source"))
        assertEquals(student.id, IxtelinSDK.getUserIdentifier())
        val events = MoEHelper.getInstance(Start.application()).getTrackedEvents()
        // The tracked events are the assertion's message, so a failure lists what MoEngage
        // actually received.
        assertTrue(events.toString(), events.any {
            it.eventName == "AppSessionStarted" && it.attributes.optString("student_id") == student.id
        })
        // The splash's screen event, queued on the app's analytics dispatcher, reaches MoEngage through the app's tracker.
        assertTrue(Start.waitFor {
            MoEHelper.getInstance(Start.application()).getTrackedEvents().any {
                it.eventName == "SplashStateScreen" && it.attributes.optString("ScreenName") == "SplashPage"
            }
        })
        // MainActivity queues its page view on the app's analytics dispatcher and sends it with flushCleverTap.
        assertTrue(Start.waitFor {
            MoEHelper.getInstance(Start.application()).getTrackedEvents().any {
                it.eventName == "home_page_view" && it.attributes.optString("student_id") == student.id &&
                    it.attributes.optBoolean("success")
            }
        })
    }
}
