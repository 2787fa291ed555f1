/*
 * Holds one home feed top-option entry parsed from JSON; each property binds to its wire key
 * through SerializedName, so the key strings, not the property names, must match the server.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.ixtetro.data.library.model.ApiAnnouncement
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the members that Gson fills by reflection; is_show and is_last arrive as strings,
 * with show defaulting to "1".
 */
@Keep
data class ApiTopOption(
    @SerializedName("feature_type")
    val featureType: String,
    @SerializedName("notification_count")
    val notificationCount: Int,
    @SerializedName("position")
    val position: Int,
    @SerializedName("time")
    val time: String,
    @SerializedName("is_show")
    val show: String = "1",
    @SerializedName("link")
    val link: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("training_id")
    val trainingId: String?,
    @SerializedName("playlist_id")
    val playlistId: String,
    @SerializedName("playlist_title")
    val playlistTitle: String,
    @SerializedName("is_last")
    val isLast: String?,
    @SerializedName("external_url")
    val externalUrl: String,
    @SerializedName("announcement")
    val announcement: ApiAnnouncement?,
    @SerializedName("deeplink")
    val deeplink: String?,
)
