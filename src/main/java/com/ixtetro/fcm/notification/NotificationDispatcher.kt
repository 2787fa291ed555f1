/*
 * Turns an incoming key-value message into a displayed notification. showNotification asks the
 * resolver for an item, and on Android O and later it registers the item's channel if it is not
 * already present. It then asks the registry for a creator keyed by the "event" value and posts
 * what that creator builds. If either the item or the creator is missing, nothing is posted.
 */
package com.ixtetro.fcm.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationDispatcher(private val notificationManager: NotificationManager,
                             private val resolver: NotificationItemResolver,
                             private val notificationBuilderFactory: NotificationCreatorRegistry) {

    private fun createChannel(context: Context, notificationChannelInfo: NotificationChannelInfo) {
        val name = context.getString(notificationChannelInfo.titleResource)
        val channel = NotificationChannel(notificationChannelInfo.channelId, name,
                NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }

    private fun channelExists(channelId: String): Boolean =
            notificationManager.getNotificationChannel(channelId) != null

    fun showNotification(context: Context,
                         data: Map<String, String>) {
        // A missing "event" falls back to "default", which has no creator in the registry, so such
        // messages post nothing.
        val eventType: String = data["event"] ?: "default"

        val notificationItem = resolver.resolve(context, data)

        // Proceed only if notification item is available
        if (notificationItem != null) {
            // Create channel if it doesn't exist and SDK is minimum "O"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId: String = notificationItem.channel.channelId
                if (!channelExists(channelId)) {
                    createChannel(context, notificationItem.channel)
                }
            }

            val notificationCreator = notificationBuilderFactory.findCreator(eventType)
            if (notificationCreator != null) {
                val notification = notificationCreator.createNotification(context, notificationItem)
                // The id is derived from the event string, so a newer notification of the same
                // type replaces the previous one; every "video" message shares one slot.
                notificationManager.notify(eventType.hashCode(), notification)
            }
        }
    }
}
