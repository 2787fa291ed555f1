package com.ixtetro.data.pcmunlockpopup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload of /v1/gamification/unlockinfo: what the locked feature needs, badge by badge.
 */
@Keep
data class ApiPCMUnlockData(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("subheading")
    val subheading: String?,
    @SerializedName("badges_required")
    val apiBadgeRequired: List<ApiBadgeRequired>,
    @SerializedName("user_images")
    val userImages: List<String>?,
    @SerializedName("footer_text")
    val footerText: String?
)
