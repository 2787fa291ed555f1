/*
 * Robolectric tests of AppMessagingService across four kinds of push data. Each test builds a
 * RemoteMessage from key-value pairs and hands it to a service created by
 * Robolectric.setupService. The test then inspects what the shadow NotificationManager recorded,
 * and follows the notification's PendingIntent through Start.follow to the screen it opens. The
 * kinds covered are the app's own "event" pushes, the token refresh sent to the app's server,
 * pushes whose keys the Ixtelin plugin reads, and MoEngage pushes drawn from a rich template.
 */
package com.ixtetro.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.ixtetro.ActionHandlerActivity
import com.ixtetro.R
import com.ixtetro.liveclass.ui.LiveClassActivity
import com.ixtetro.start.Start
import com.ixtetro.store.ui.StoreActivity
import com.ixtetro.ui.splash.SplashActivity
import com.ixtetro.videoPage.ui.VideoPageActivity
import com.moengage.pushbase.activities.PushTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppMessagingServiceTest {

    /**
     * RemoteMessage.Builder needs a destination, here "sender@fcm"; the pairs become the data map,
     * and a repeated key keeps its last value.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm").setData(mapOf(*data)).build()

    @Test
    fun aVideoPushIsShownAndItsTapOpensTheVideoWhileOtherPushesAreNotShown() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val service = Robolectric.setupService(AppMessagingService::class.java)
        service.onMessageReceived(message("event" to "video", "title" to "Watch: Newton's laws",
            "message" to "3 min video", "qid" to "9001"))
        // This quiz event carries a title but no text, and the count of one below shows that it
        // posts nothing.
        service.onMessageReceived(message("event" to "quiz", "title" to "Not for the app's renderer"))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Watch: Newton's laws", shown[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3 min video", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The "video" channel must exist once the video push is shown.
        assertEquals("video", manager.getNotificationChannel("video").id)
        // The shadow exposes the Intent that was wrapped in the PendingIntent, so its target and
        // extras can be checked without sending it.
        val tap = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(ActionHandlerActivity::class.java.name, tap.component!!.className)
        // The push's data travels as a serializable map under "data", and qid 9001 selects the
        // question the video page shows.
        assertEquals("9001", (tap.getSerializableExtra("data") as Map<*, *>)["qid"])

        // The tap goes through ActionHandlerActivity to the video page of the push's question.
        val page = Start.follow(tap)
        assertEquals(VideoPageActivity::class.java, page.javaClass)
        assertEquals("Quadratic Equations: Find the roots of the quadratic equation x^2 - 5x + 6 = 0",
            page.findViewById<TextView>(R.id.videoPageTitle).text.toString())
    }

    @Test
    fun aRefreshedTokenIsSentToTheAppsServerAndKeptOnceTheServerHasIt() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // Read only so that FirebaseInstanceId is created and holds a first token before the
        // stored entry is replaced.
        FirebaseInstanceId.getInstance().token
        // FCM refreshes the app's first token: it keeps the new one on the device, then hands it to the app's messaging service.
        val fcm = FirebaseApp.getInstance()
        // This replaces the token that the library keeps in its own preferences, under the sender
        // id's key, with "fcm-token-CCC"; the refresh intent below then carries the same value.
        fcm.applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${fcm.options.gcmSenderId}|*", "{\"token\": \"fcm-token-CCC\", \"appVersion\": \"1\", \"timestamp\": 0}").commit()
        // FirebaseMessagingService routes the NEW_TOKEN action with its "token" extra to
        // onNewToken.
        Robolectric.setupService(AppMessagingService::class.java)
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-CCC"))

        // The upload runs asynchronously, and the flag is set only after it succeeds, so the test
        // polls for it.
        assertTrue(Start.waitFor { Start.prefs().getBoolean("firebase_reg_id_updated_on_server", false) })
        assertEquals("fcm-token-CCC", Start.prefs().getString("gcm_reg_id", ""))
        // Passes if any call to store-app-data was answered with 200, wherever it falls among the
        // recorded calls.
        assertTrue(Start.server().calls().any { it.path == "/v4/student/store-app-data" && it.status == 200 })
    }

    @Test
    fun anIxtelinPushIsShownByItsPluginAndItsButtonOpensItsScreen() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // The ttl value is set 3,600,000 ms past the current time, and the single bcfg entry
        // becomes the notification's single action, titled by its nm value.
        Robolectric.setupService(AppMessagingService::class.java).onMessageReceived(message("nid" to "ix-1",
            "nt" to "Spend your coins", "nty" to "simple", "nb" to "New items in the store", "cid" to "general",
            "ttl" to (System.currentTimeMillis() + 3_600_000).toString(), "act" to SplashActivity::class.java.name,
            "bcfg" to """[{"nm": "Open the store", "act": "${StoreActivity::class.java.name}"}]"""))

        val manager = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Spend your coins", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New items in the store", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val button = shown.actions.single()
        assertEquals("Open the store", button.title.toString())

        // The button goes through the plugin's ActionButtonReceiver, which closes the notification and opens the store.
        button.actionIntent.send()
        Start.settle()
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // The next activity is taken from the application's shadow because the receiver starts it
        // from outside any activity.
        val store = Start.follow(shadowOf(Start.application()).nextStartedActivity)
        assertEquals(StoreActivity::class.java, store.javaClass)
    }

    @Test
    fun aMoEngagePushIsDrawnWithItsTemplateAndItsTapOpensTheTemplatesDeepLink() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        // push_from "moengage" marks the payload as MoEngage's; moe_rich_push holds the template
        // and its default tap action.
        Robolectric.setupService(AppMessagingService::class.java).onMessageReceived(message("push_from" to "moengage",
            "gcm_campaign_id" to "c-7", "gcm_title" to "Live class at 6", "gcm_alert" to "Physics: Newton's laws",
            "moe_rich_push" to """{"templateName": "class_reminder", "collapsed": {"mode": "stylizedBasic"},
                "defaultActions": [{"actionType": "navigate", "navigationType": "deepLink",
                    "navigationUrl": "ixtetro://live_class", "keyValuePairs": {"id": "9001"}}]}"""))

        val manager = Start.application().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Live class at 6", shown.extras.getString(Notification.EXTRA_TITLE))
        // A non-null contentView shows that the notification was drawn from custom views, not from
        // the standard layout alone.
        assertNotNull(shown.contentView)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(PushTracker::class.java.name, tap.component!!.className)
        // The deep link's keyValuePairs are appended as a query, so id 9001 gives "?id=9001".
        assertEquals("ixtetro://live_class?id=9001", tap.getStringExtra("moe_webUrl"))
        // The tap goes through MoEngage's tracker and the splash to the live class of the link.
        val screen = Start.follow(tap)
        assertEquals(LiveClassActivity::class.java, screen.javaClass)
    }
}
