/*
 * Gson model of video metadata used in log payloads.
 */
package com.ixtetro.data.videoPage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiLogData(
    @SerializedName("subject") val subject: String?,
    @SerializedName("chapter") val chapter: String?,
    @SerializedName("video_locale") val videoLocale: String?,
    @SerializedName("video_language") val videoLanguage: String?,
    @SerializedName("type_of_content") val typeOfContent: String
)
