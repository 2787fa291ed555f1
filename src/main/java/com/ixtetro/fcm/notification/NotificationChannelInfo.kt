/*
 * Base type that pairs a notification channel id with its title string resource.
 */
package com.ixtetro.fcm.notification

import androidx.annotation.StringRes

abstract class NotificationChannelInfo(val channelId: String,
                                       @StringRes val titleResource: Int)
