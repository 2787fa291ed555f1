package com.ixtetro.domain.payment.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A cash payment banner: its picture and where a tap leads (the cash payment guide when empty). */
@Keep
data class ApbBannerItemData(
    @SerializedName("banner_image_url") val bannerImageUrl: String?,
    @SerializedName("deeplink") val deeplink: String?
)
