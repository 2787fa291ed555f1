/*
 * Data a creator needs to build one notification: text, image, tap action and channel.
 */
package com.ixtetro.fcm.notification

import android.app.PendingIntent

interface NotificationItem {
    val pendingIntent: PendingIntent
    val channel: NotificationChannelInfo
    val title: String
    val message: String
    val imageUrl: String
}
