/*
 * Posts a notification for typed question text, with the same tap and dismiss wiring as the match
 * notification but on its own channel and without a picture. buildData puts the text and id into
 * the payload, both PendingIntents use the id as request code, and show posts under that id before
 * logging an untagged analytics event. Every use narrows the Long id with toInt, which keeps its
 * low 32 bits, so posting, the intents and cancelNotification agree on the id.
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
import com.ixtetro.ActionHandlerActivity
import com.ixtetro.R
import com.ixtetro.ui.ask.receiver.OnMatchNotificationDismissReceiver
import com.google.gson.JsonObject
import java.util.HashMap

object OcrNotificationHelper {

    /**
     * notification_id is stored as a JSON number, e.g. text "x" and id 7 give
     * {"typed_question_text":"x","notification_id":7}.
     */
    private fun buildData(typedQuestionText: String, notificationId: Long): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["event"] = "match_ocr_notification"
        val innerData = JsonObject()
        innerData.addProperty("typed_question_text", typedQuestionText)
        innerData.addProperty("notification_id", notificationId)
        data["data"] = innerData.toString()
        return data
    }

    private fun createDismissIntent(
        context: Context,
        typedQuestionText: String,
        notificationId: Long
    ): PendingIntent {
        // Goes to the same dismiss receiver and action as the match notification; only the "event"
        // value in the payload tells them apart.
        val intent = Intent(context, OnMatchNotificationDismissReceiver::class.java)
        intent.putExtra("data", buildData(typedQuestionText, notificationId))
        intent.action = "com.ralrelor.action.MatchPage"

        // With FLAG_UPDATE_CURRENT, reusing an id replaces the extras of the earlier PendingIntent
        // that has this request code.
        return PendingIntent.getBroadcast(
            context,
            notificationId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createContentIntent(
        context: Context,
        typedQuestionText: String,
        notificationId: Long
    ): PendingIntent {
        val intent = Intent(context, ActionHandlerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", buildData(typedQuestionText, notificationId))
        intent.action = "com.ralrelor.action.MatchPage"

        return PendingIntent.getActivity(
            context, notificationId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A null manager or id means nothing is cancelled.
     */
    fun cancelNotification(manager: NotificationManager?, notificationId: Long?) {
        manager ?: return

        notificationId ?: return

        manager.cancel(notificationId.toInt())
    }

    fun show(
        context: Context,
        ocr: String,
        title: String? = null,
        message: String? = null,
        notificationId: Long
    ) {

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: return

        // This channel id must match the builder's and differs from the match notification's
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ocr_from_image_notification",
                "Ocr From Image Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        // Falls back to the match notification's title and description resources when the value is
        // null or empty, which includes the null defaults.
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
            "ocr_from_image_notification"
        )

        builder.setSmallIcon(R.mipmap.logo)
            .setColorized(true).setAutoCancel(true)
            .setContentTitle(updatedTitle).setContentText(updatedMessage).setPriority(
                NotificationCompat.PRIORITY_HIGH
            ).setDefaults(5).setVibrate(longArrayOf(0L))

        builder.setContentIntent(createContentIntent(context, ocr, notificationId))
        builder.setDeleteIntent(createDismissIntent(context, ocr, notificationId))

        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.color = context.resources.getColor(R.color.buttonColor)
        }
        manager.notify(notificationId.toInt(), notification)
        // Logged after notify, with no attributes.
        IxtelinSDK.logAppEvent("ocr_from_image_notification_shown")
    }
}
