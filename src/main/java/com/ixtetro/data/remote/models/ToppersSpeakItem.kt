package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One topper: their quote (description), name (title), what they achieved (subtitle) and photo. */
@Keep
data class ToppersSpeakItem(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_url") val imageUrl: String?
)
