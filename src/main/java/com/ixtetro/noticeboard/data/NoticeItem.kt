package com.ixtetro.noticeboard.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** API model: one notice of the notice board, with the action its button opens. */
data class NoticeItem(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("subtitle") val subtitle: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("cta_text") val ctaText: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null
) : Serializable
