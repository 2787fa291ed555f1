/*
 * Hands MoEMiPushHelper two clicked Mi pushes and checks which one starts an activity: only the
 * one whose push_from is "moengage" does. That one opens PushTracker with the payload's keys as
 * extras.
 */
package com.moengage.pushtype

import android.app.Application
import com.moengage.pushbase.activities.PushTracker
import com.xiaomi.mipush.sdk.o
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoEMiPushHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aClickOnAMoEngageMiPushIsTrackedAndOtherPushesAreLeftAlone() {
        // The push_from value "xiaomi" must start nothing.
        MoEMiPushHelper.getInstance().onNotificationClicked(app, o("{\"push_from\":\"xiaomi\",\"gcm_title\":\"Hi\"}"))
        // The started-activity queue is still empty here, so the next read sees only the second
        // click.
        assertNull(shadowOf(app).nextStartedActivity)

        MoEMiPushHelper.getInstance().onNotificationClicked(app, o("{\"push_from\":\"moengage\",\"gcm_title\":\"Quiz time\"}"))
        val tracker = shadowOf(app).nextStartedActivity
        assertEquals(PushTracker::class.java.name, tracker.component!!.className)
        // The payload's gcm_title is passed on unchanged as an extra.
        assertEquals("Quiz time", tracker.getStringExtra("gcm_title"))
        // The push source extra is set to "pushAmpPlus".
        assertEquals("pushAmpPlus", tracker.getStringExtra("moe_push_source"))
    }
}
