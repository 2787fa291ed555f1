package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One playable resource of an answer as the API sends it (the video page's "video_resources", a
 * match result's "resource"); the drop-down list holds the other qualities and the time-shift entry
 * the live copy.
 */
@Keep
data class ApiVideoResource(
    @SerializedName("video_name") val videoName: String?,
    @SerializedName("resource") val resource: String,
    @SerializedName("drm_scheme") val drmScheme: String?,
    @SerializedName("drm_license_url") val drmLicenseUrl: String?,
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("drop_down_list") val dropDownList: List<ApiPlayBackData>?,
    @SerializedName("time_shift_resource") val timeShiftResource: ApiPlayBackData?,
    @SerializedName("offset") val offset: Long?
) {

    @Keep
    data class ApiPlayBackData(
        @SerializedName("resource") val resource: String,
        @SerializedName("drm_scheme") val drmScheme: String?,
        @SerializedName("drm_license_url") val drmLicenseUrl: String?,
        @SerializedName("media_type") val mediaType: String?,
        @SerializedName("display") val display: String?
    )
}
