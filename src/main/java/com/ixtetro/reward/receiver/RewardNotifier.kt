/*
 * Builds and posts each reward notification on one shared channel. The channel is first created on
 * Android 8 and later, where notifications need one. The notification id doubles as the
 * PendingIntent's request code, so each type keeps its own tap intent. Each post is followed by a
 * reward_notification_shown event with the same type string.
 */
package com.ixtetro.reward.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

/**
 * Posts the reward and attendance notifications of the reward alarms. Ids 6601 and 6603 are the
 * ones MainActivity clears once attendance is marked; a tap opens RewardNotificationHandlerActivity
 * with the notification's type.
 */
object RewardNotifier {

    const val LOGIN_REWARD_ID = 6601
    const val UNSCRATCHED_REWARD_ID = 6603
    const val ATTENDANCE_MARKED_ID = 6604
    /**
     * This channel id is shared by all reward notifications; the channel's name comes from a
     * string resource.
     */
    private const val CHANNEL_ID = "reward"

    fun show(
        context: Context,
        analyticsPublisher: AnalyticsPublisher,
        notificationId: Int,
        type: String,
        title: String,
        message: String
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists adds no new one, so this can repeat on every
            // post.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.reward_notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent(context, RewardNotificationHandlerActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("notification_type", type)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so the type it carries is always the latest.
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setColor(ContextCompat.getColor(context, R.color.buttonColor))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting under the same id replaces any notification already shown with that id.
        manager.notify(notificationId, notification)
        analyticsPublisher.publishEvent(
            AnalyticsEvent("reward_notification_shown", hashMapOf("type" to type))
        )
    }
}
