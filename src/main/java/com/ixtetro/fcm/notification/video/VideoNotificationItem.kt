/*
 * Video notification item whose tap opens ActionHandlerActivity with the original message data,
 * and whose channel is the video channel.
 */
package com.ixtetro.fcm.notification.video

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixtetro.ActionHandlerActivity
import com.ixtetro.fcm.notification.NotificationChannelInfo
import com.ixtetro.fcm.notification.NotificationItem
import com.ixtetro.fcm.notification.VideoChannelInfo

data class VideoNotificationItem(private val context: Context,
                                 private val data: Map<String, String>,
                                 override var title: String = "",
                                 override var message: String = "",
                                 override var imageUrl: String = "",
                                 var tag: String = "") : NotificationItem {

    /**
     * Built anew on each read. A HashMap copy is put as the extra because HashMap is Serializable,
     * while the Map type alone is not. Request code 1 with FLAG_UPDATE_CURRENT means every video
     * item shares one PendingIntent whose extras are replaced by the latest data.
     */
    override val pendingIntent: PendingIntent
        get() {
            // Clone data
            val videoData = HashMap(data)
            // Build action handler intent
            val actionHandlerIntent = Intent(context, ActionHandlerActivity::class.java)
            actionHandlerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            actionHandlerIntent.putExtra("data", videoData)
            return PendingIntent.getActivity(context, 1, actionHandlerIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    override val channel: NotificationChannelInfo
        get() = VideoChannelInfo()
}
