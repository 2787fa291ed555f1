package com.ixtetro.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixtetro.fcm.notification.NotificationCreatorRegistry
import com.ixtetro.fcm.notification.NotificationDispatcher
import com.ixtetro.fcm.notification.NotificationItemResolver
import com.ixtetro.moengage.MoEngageHelper
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.PushHandler

/**
 * The app's FCM entry: MoEngage pushes go to the MoEngage SDK, every other data message to the
 * app's own renderer (NotificationDispatcher), and a new token is registered with MoEngage.
 */
class AppMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MoEngageHelper.registerPushToken(applicationContext, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        if (PushHandler.getInstance().isFromMoEngagePlatform(bundle)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)
            return
        }
        NotificationDispatcher(
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            NotificationItemResolver(),
            NotificationCreatorRegistry()
        ).showNotification(applicationContext, data)
    }
}
