package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * One notification of the notification center: what it says, its picture, when it came, the
 * deeplink a tap follows and whether the user has read it.
 */
class NotificationCenterData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_read") val isRead: Int = 0
)
