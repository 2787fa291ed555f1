/*
 * Holds view-more action parameters parsed from JSON; every field is nullable with a null default,
 * so any key may be missing.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here is_last is an Int, and the key class, a Kotlin keyword, binds to classX.
 */
@Keep
data class ApiViewMoreParams(
        @SerializedName("action_activity")
        val actionActivity: String? = null,
        @SerializedName("action_data")
        val apiActionData: ApiActionData? = null,
        @SerializedName("class")
        val classX: String? = null,
        @SerializedName("course")
        val course: String? = null,
        @SerializedName("playlist_id")
        val playlistId: String? = null,
        @SerializedName("playlist_title")
        val playlistTitle: String? = null,
        @SerializedName("is_last")
        val islast: Int? = null
)
