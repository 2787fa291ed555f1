package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/** The reminder that a marked attendance schedules; both texts must be present for it to be sent. */
data class RewardNotificationData(
    @field:SerializedName("notification_heading") val notificationHeading: String? = null,
    @field:SerializedName("notification_description") val notificationDescription: String? = null
)
