package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** An ad video played around the answer: its resource and when it plays. */
@Keep
data class AdData(
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("ad_url") val adUrl: String?,
    @SerializedName("ad_position") val adPosition: String?
)
