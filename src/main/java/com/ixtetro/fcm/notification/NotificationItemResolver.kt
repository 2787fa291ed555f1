/*
 * Builds a notification item from the message data only when its "event" is "video", and returns
 * null otherwise. Missing title, image, message or tag keys become empty strings.
 */
package com.ixtetro.fcm.notification

import android.content.Context
import com.ixtetro.fcm.notification.video.VideoNotificationItem

class NotificationItemResolver {

    private fun buildItem(context: Context, data: Map<String, String>): NotificationItem {
        return VideoNotificationItem(context, data).apply {
            title = data["title"] ?: ""
            imageUrl = data["image"] ?: ""
            message = data["message"] ?: ""
            tag = data["firebase_eventtag"] ?: ""
        }
    }

    fun resolve(context: Context, data: Map<String, String>): NotificationItem? {
        // A missing key maps to an empty string, which matches no case.
        val event: String = data["event"] ?: ""
        return when (event) {
            "video" -> buildItem(context, data)
            else -> null
        }
    }
}
