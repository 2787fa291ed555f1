package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/** The heading and description of the notification that a marked attendance posts. */
data class RewardNotificationData(
    @field:SerializedName("notification_heading") val notificationHeading: String? = null,
    @field:SerializedName("notification_description") val notificationDescription: String? = null
)
