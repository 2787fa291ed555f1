/*
 * Posts a match notification for one question and wires both its tap and its dismissal to intents
 * that carry the same event payload. show gets the NotificationManager, ensures the match channel
 * on Android O and later, fills in fallback text, optionally adds a downloaded picture, then posts
 * the notification and logs an analytics event. notificationId serves as the notification's id, as
 * the request code of both PendingIntents and as the key cancelNotification removes, so all of
 * them must get the same value.
 */
package com.ixtetro.contextfactory

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.ActionHandlerActivity
import com.ixtetro.R
import com.ixtetro.ui.ask.receiver.OnMatchNotificationDismissReceiver
import com.ixtetro.utils.BitmapLoader
import com.google.gson.JsonObject
import java.util.HashMap

object MatchNotificationHelper {

    /**
     * The payload is a flat String map: "event" names the source and "data" holds a JSON string,
     * e.g. questionId "q1" and askQueUri "u" give {"question_id":"q1","ask_que_uri":"u"}.
     */
    private fun buildData(questionId: String, askQueUri: String): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["event"] = "match_notification"
        val innerData = JsonObject()
        innerData.addProperty("question_id", questionId)
        innerData.addProperty("ask_que_uri", askQueUri)
        data["data"] = innerData.toString()
        return data
    }

    private fun createDismissIntent(
            context: Context,
            questionId: String,
            askQueUri: String,
            notificationId: Int
    ): PendingIntent {
        val intent = Intent(context, OnMatchNotificationDismissReceiver::class.java)
        intent.putExtra("data", buildData(questionId, askQueUri))
        intent.action = "com.ralrelor.action.MatchPage"

        // The request code is notificationId, so with FLAG_UPDATE_CURRENT a later notification
        // under the same id replaces this intent's extras instead of adding a second
        // PendingIntent.
        return PendingIntent.getBroadcast(
                context,
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createContentIntent(
            context: Context,
            questionId: String,
            askQueUri: String,
            notificationId: Int
    ): PendingIntent {
        val intent = Intent(context, ActionHandlerActivity::class.java)
        // CLEAR_TOP closes any activities above an existing ActionHandlerActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", buildData(questionId, askQueUri))
        intent.action = "com.ralrelor.action.MatchPage"

        return PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Returns silently if either argument is null; otherwise removes the notification that show
     * posted under that id.
     */
    fun cancelNotification(manager: NotificationManager?, notificationId: Int?) {
        manager ?: return

        notificationId ?: return

        manager.cancel(notificationId)
    }

    fun show(
            context: Context,
            questionId: String,
            title: String?,
            message: String?,
            imageUrl: String,
            notificationId: Int
    ) {

        // Without a notification service, show stops here and posts and logs nothing.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one passed to the builder below; creating an existing
            // channel again does not duplicate it.
            val channel = NotificationChannel(
                    "match_notification",
                    "Match Page Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        // Null and empty strings both fall back to the string resources.
        val updatedTitle = if (title.isNullOrEmpty()) {
            context.getString(R.string.match_notification_title)
        } else {
            title
        }

        val updatedMessage = if (message.isNullOrEmpty()) {
            context.getString(R.string.match_notification_description)
        } else {
            message
        }

        val builder = NotificationCompat.Builder(
                context,
                "match_notification"
        )

        builder.setSmallIcon(R.mipmap.logo)
                .setColorized(true).setAutoCancel(true)
                .setContentTitle(updatedTitle).setContentText(updatedMessage).setPriority(
                        NotificationCompat.PRIORITY_HIGH
                ).setDefaults(5).setVibrate(longArrayOf(0L))

        // The picture style is added only for a non-empty URL that the loader turns into a bitmap;
        // otherwise the notification stays text only.
        if (imageUrl.isNotEmpty()) {
            BitmapLoader.getBitmapFromUrl(context, imageUrl)?.let { bitmap ->
                val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                builder.setStyle(style)
            }
        }

        builder.setContentIntent(createContentIntent(context, questionId, imageUrl, notificationId))
        builder.setDeleteIntent(createDismissIntent(context, questionId, imageUrl, notificationId))

        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.color = context.resources.getColor(R.color.buttonColor)
        }
        manager.notify(notificationId, notification)
        val attrs = Attributes()
        attrs.putAttribute("question_id", questionId)
        // Logged after notify, tagged with the question id.
        IxtelinSDK.logAppEvent("match_notification_shown", attrs)
    }
}
