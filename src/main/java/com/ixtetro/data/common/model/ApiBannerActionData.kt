package com.ixtetro.data.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What a banner opens: a playlist, or a faculty's course. */
@Keep
data class ApiBannerActionData(
    @SerializedName("playlist_id") val playListId: String,
    @SerializedName("playlist_title") val playlistTitle: String,
    @SerializedName("is_last") val isLast: Int?,
    @SerializedName("faculty_id") val facultyId: Int?,
    @SerializedName("ecm_id") val ecmId: Int?,
    @SerializedName("subject") val subject: String?
)
