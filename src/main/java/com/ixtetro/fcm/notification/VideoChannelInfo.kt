/*
 * Channel descriptor with id "video" and the video channel title resource.
 */
package com.ixtetro.fcm.notification

import com.ixtetro.R

class VideoChannelInfo : NotificationChannelInfo("video", R.string.notification_channel_video)
