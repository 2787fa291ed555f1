/*
 * Maps an event type to the creator that builds its notification; only "video" has a creator, and
 * any other type yields null.
 */
package com.ixtetro.fcm.notification

import com.ixtetro.fcm.notification.video.VideoNotificationCreator

class NotificationCreatorRegistry {

    fun findCreator(type: String): NotificationCreator? {
        return when (type) {
            "video" -> VideoNotificationCreator()
            else -> null
        }
    }
}
