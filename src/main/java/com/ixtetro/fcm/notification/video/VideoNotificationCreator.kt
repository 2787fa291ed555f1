/*
 * Builds the video notification: an auto-cancelling alert on the item's channel with a title,
 * optional body text and a tap intent. Its expanded view shows either a large picture or the full
 * message text.
 */
package com.ixtetro.fcm.notification.video

import android.app.Notification
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ixtetro.R
import com.ixtetro.fcm.notification.NotificationCreator
import com.ixtetro.fcm.notification.NotificationItem
import com.ixtetro.utils.BitmapLoader

class VideoNotificationCreator : NotificationCreator {

    /**
     * An empty or missing title is replaced by a fixed fallback string, so the notification never
     * shows an empty title.
     */
    private fun resolveTitle(notificationItem: NotificationItem): String {
        return if (TextUtils.isEmpty(notificationItem.title)) {
            "Ralrelor"
        } else {
            notificationItem.title
        }
    }

    override fun createNotification(context: Context,
                                    item: NotificationItem): Notification {
        val builder = NotificationCompat.Builder(context, item.channel.channelId)
                .setSmallIcon(R.mipmap.logo)
                .setShowWhen(true)
                .setSound(null)
                .setContentTitle(resolveTitle(item))
                .setContentIntent(item.pendingIntent)
                .setAutoCancel(true)
        if (!TextUtils.isEmpty(item.message)) {
            builder.setContentText(item.message)
        }
        // When the loader returns a bitmap for the image URL, it fills the expanded view;
        // otherwise the message is shown as expandable text.
        val bitmap = BitmapLoader.getBitmapFromUrl(context, item.imageUrl)
        if (bitmap != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(item.message))
        }
        builder.setColor(ContextCompat.getColor(context, R.color.buttonColor))
        return builder.build()
    }
}
