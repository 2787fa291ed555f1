/*
 * Builds a MoEngage rich push whose template's collapsed mode varies, then runs
 * RichNotificationHandlerImpl.buildTemplate on it. It checks the returned flag, the payload's
 * links and the views on the notification builder. A drawable mode rewrites the tap link and sets
 * content and expanded views, while a mode the handler cannot draw leaves the builder untouched.
 */
package com.moengage.richnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.model.NotificationText
import com.moengage.pushbase.model.PendingNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A MoEngage rich push: its template draws the notification's views, and its tap carries the template's deep link. */
@RunWith(RobolectricTestRunner::class)
class RichNotificationHandlerImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns the builder next to the pending notification, so a test can build the notification
     * after buildTemplate and inspect what the template put on it.
     */
    private fun push(collapsedMode: String): Pair<PendingNotification, NotificationCompat.Builder> {
        val bundle = Bundle()
        bundle.putString("push_from", "moengage")
        // An older web link that the template's deep link is expected to replace.
        bundle.putString("gcm_webUrl", "https://old.example/landing")
        bundle.putString("moe_rich_push", """{"templateName": "class_reminder",
            "defaultActions": [{"actionType": "navigate", "navigationType": "deepLink",
                "navigationUrl": "ixtetro://live_class", "keyValuePairs": {"id": "77"}}],
            "collapsed": {"mode": "$collapsedMode", "background": "#1E88E5"}}""")
        val payload = NotificationPayload(bundle)
        // The payload is flagged as rich.
        payload.isRichPush = true
        payload.text = NotificationText("Live class at 6", "Physics: Newton's laws", "")
        val builder = NotificationCompat.Builder(context, "general")
        return PendingNotification(payload, builder, Intent(), 4) to builder
    }

    @Test
    fun aStylizedTemplateDrawsItsViewsAndItsTapOpensTheTemplatesDeepLink() {
        val (pending, builder) = push("stylizedBasic")

        // The "stylizedBasic" mode is one buildTemplate draws, so it returns true.
        assertTrue(RichNotificationHandlerImpl().buildTemplate(context, pending))
        val payload = pending.payload.payload
        // The deep link gains its pair as a query and is stored under moe_webUrl, and gcm_webUrl
        // is removed.
        assertEquals("ixtetro://live_class?id=77", payload.getString("moe_webUrl"))
        assertNull(payload.getString("gcm_webUrl"))
        val notification = builder.build()
        assertNotNull(notification.contentView)
        // With no expanded layout, the collapsed one is expanded as big text.
        assertNotNull(notification.bigContentView)
        // Dismissing the notification must send an intent with this action.
        assertEquals("ACTION_NOTIFICATION_CLEARED", shadowOf(notification.deleteIntent).savedIntent.action)
    }

    @Test
    fun aTemplateWithNoModeItCanDrawIsLeftToThePlainNotification() {
        val (pending, builder) = push("timer")

        // The "timer" mode is not drawn: buildTemplate returns false and leaves the builder with
        // no custom content view.
        assertFalse(RichNotificationHandlerImpl().buildTemplate(context, pending))
        assertNull(builder.build().contentView)
    }
}
