package com.ixtetro.data.videoPage.model

import androidx.annotation.Keep
import com.ixtetro.data.common.model.ApiBannerActionData
import com.google.gson.annotations.SerializedName

/** A banner under a video and what it opens. */
@Keep
data class ApiBannerData(
    @SerializedName("type") val type: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("resource_type") val resourceType: String?,
    @SerializedName("action_activity") val actionActivity: String?,
    @SerializedName("is_last") val isLast: Int?,
    @SerializedName("action_data") val actionData: ApiBannerActionData?
)
