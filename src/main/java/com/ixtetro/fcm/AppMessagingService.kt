package com.ixtetro.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixtelin.androidsdk.plugins.push.IxtelinPushEntry
import com.ixtetro.AppUtils
import com.ixtetro.FirebaseTokenSaverConsumer
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.fcm.notification.NotificationCreatorRegistry
import com.ixtetro.fcm.notification.NotificationDispatcher
import com.ixtetro.fcm.notification.NotificationItemResolver
import com.ixtetro.moengage.MoEngageHelper
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.PushHandler
import io.reactivex.schedulers.Schedulers

/**
 * The app's FCM entry: MoEngage pushes go to the MoEngage SDK, Ixtelin pushes to its push plugin,
 * every other data message to the app's own renderer (NotificationDispatcher). A new token is
 * registered with MoEngage and sent to the app's server, and FirebaseTokenSaverConsumer keeps it
 * once the server has it.
 */
class AppMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MoEngageHelper.registerPushToken(applicationContext, token)
        RepositoryProvider.getInstance().studentsRepository
            .updateStudent(token, AppUtils.toRequestBody(mapOf("gcm_reg_id" to token)))
            .subscribeOn(Schedulers.io())
            .subscribe(FirebaseTokenSaverConsumer(applicationContext)) { }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        if (PushHandler.getInstance().isFromMoEngagePlatform(bundle)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, data)
            return
        }
        if (IxtelinPushEntry.handleMessage(applicationContext, message)) {
            return
        }
        NotificationDispatcher(
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            NotificationItemResolver(),
            NotificationCreatorRegistry()
        ).showNotification(applicationContext, data)
    }
}
