package com.ixtetro.data.videoPage.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A tab under the video as the server names it. */
@Keep
data class ApiTabData(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?
)
