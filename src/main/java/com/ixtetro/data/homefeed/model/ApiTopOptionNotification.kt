/*
 * Carries a notification count for one feature type, matched to JSON keys by SerializedName.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiTopOptionNotification(
    @SerializedName("notification_count")
    val notificationCount: Int,
    @SerializedName("feature_type")
    val featureType: String,
)
