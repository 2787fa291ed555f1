/*
 * Sends InAppActionHandler.performAction a navigate action and then a track action, both from one
 * DummyActivity host and one campaign. It checks the intent the host starts and the last event
 * MoEHelper recorded. The server is started and a student signed in before the host activity is
 * built, and then the test follows the deep link to the screen it opens.
 */
package com.moengage.inapp

import android.content.Intent
import com.ixtetro.dummy.ui.DummyActivity
import com.ixtetro.start.Start
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.moe.pushlibrary.MoEHelper
import com.moengage.inapp.model.InAppCampaign
import com.moengage.inapp.model.actions.NavigateAction
import com.moengage.inapp.model.actions.TrackDataAction
import com.moengage.inapp.model.enums.NavigationType
import com.moengage.inapp.model.enums.TrackType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The actions of a MoEngage in-app's buttons: a deep link opens the app's screen for it, a track action records its event. */
@RunWith(RobolectricTestRunner::class)
class InAppActionHandlerTest {

    private val campaign = InAppCampaign("c-12", "exam_week", "POP_UP")

    @Test
    fun aDeepLinkButtonOpensTheLinkedVideoAndATrackButtonRecordsItsEvent() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val host = Robolectric.buildActivity(DummyActivity::class.java).setup().get()

        // The second argument is null in both calls.
        InAppActionHandler().performAction(host, null,
            NavigateAction(NavigationType.DEEP_LINKING, "ixtetro://video", mapOf("qid" to "9001")), campaign)
        val link = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("ixtetro://video?qid=9001", link.dataString)
        // Start turns the link into a launch intent and follows it; the screen it reaches must be
        // the video page.
        assertEquals(VideoPageActivity::class.java, Start.follow(Start.launchIntent(link.dataString)).javaClass)

        InAppActionHandler().performAction(host, null,
            TrackDataAction(TrackType.EVENT, " exam_tips_opened ", null, mapOf("week" to 3)), campaign)
        val tracked = MoEHelper.getInstance(host).getTrackedEvents().last()
        assertEquals("exam_tips_opened", tracked.eventName)
        // The attribute value 3 is expected back as an int.
        assertEquals(3, tracked.attributes.getInt("week"))
    }
}
