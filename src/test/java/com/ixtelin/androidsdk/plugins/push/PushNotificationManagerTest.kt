/*
 * Drives PushNotificationManager.handleMessage with Firebase RemoteMessages under Robolectric.
 * Through the shadow of the system NotificationManager, it checks which notifications get posted
 * and what their tap intents carry. The push helper builds each message from key/value pairs and
 * hands it to a new manager with the application context.
 */
package com.ixtelin.androidsdk.plugins.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(vararg data: Pair<String, String>) = PushNotificationManager().handleMessage(
        RemoteMessage.Builder("sender@fcm").setData(mapOf(*data)).build(), context
    )

    @Test
    fun aBigTextPushIsShownAndExpiredOrIncompleteOnesAreNot() {
        // This is one minute ahead in epoch milliseconds; n2 gets 1 instead and n3 has no nt, and
        // of the three only n1 is expected to be shown.
        val ttl = (System.currentTimeMillis() + 60_000).toString()
        push("nid" to "n1", "nt" to "New quiz", "nty" to "big_text", "lnt" to "Today's quiz is live",
            "nb" to "Tap to play", "cid" to "quiz", "ttl" to ttl, "act" to "android.app.Activity")
        push("nid" to "n2", "nt" to "Old", "nty" to "simple", "cid" to "quiz", "ttl" to "1")
        push("nid" to "n3", "nty" to "simple", "cid" to "quiz", "ttl" to ttl)

        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        val extras = shown[0].extras
        assertEquals("New quiz", extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tap to play", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Today's quiz is live", extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The posted id is the String hashCode of the nid value, so equal nid values map to one
        // notification id.
        assertTrue(shadowOf(manager).getNotification("n1".hashCode()) != null)
    }

    @Test
    fun eachPushOpensWithItsOwnId() {
        val ttl = (System.currentTimeMillis() + 60_000).toString()
        for (nid in listOf("n1", "n2")) {
            push("nid" to nid, "nt" to "New quiz", "nty" to "simple", "cid" to "quiz", "ttl" to ttl, "act" to "android.app.Activity")
        }

        for (nid in listOf("n1", "n2")) {
            // savedIntent is the Intent the content PendingIntent was built from, and reading both
            // ids from it shows that each notification kept its own extras.
            val tap = shadowOf(shadowOf(manager).getNotification(nid.hashCode()).contentIntent).savedIntent
            assertEquals(nid, tap.getStringExtra("notification_id"))
            assertEquals(nid.hashCode(), tap.getIntExtra("apx_notification_id", 0))
        }
    }
}
