package com.ixtetro

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.start.Start
import com.moengage.pushtype.MoEMiPushHelper
import com.xiaomi.mipush.sdk.o
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tapped MoEngage notification goes through the MoEngage tracker to the deep link of its payload. */
@RunWith(RobolectricTestRunner::class)
class MoEngageNotificationClickTest {

    @Test
    fun aTappedMoEngageNotificationOpensItsDeepLink() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val app = Start.application()
        MoEngageHelper.initialize(app)
        MoEMiPushHelper.getInstance().onNotificationClicked(app,
            o("{\"push_from\":\"moengage\",\"gcm_campaign_id\":\"c1\",\"deeplink_uri\":\"ixtetro://library\"}"))
        Start.settle()
        val tracker = shadowOf(app).nextStartedActivity
        // The tracker is an activity of the app's manifest, else Android refuses to start it.
        assertNotNull(app.packageManager.resolveActivity(tracker, 0))

        val main = Start.follow(tracker)
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(R.id.libraryFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertTrue(shown(main), shown(main).contains("\"Books for class 10\""))
    }
}
