/*
 * Contract for turning a resolved notification item into a platform Notification.
 */
package com.ixtetro.fcm.notification

import android.app.Notification
import android.content.Context

interface NotificationCreator {
    fun createNotification(context: Context, item: NotificationItem): Notification
}
