package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The first-view hint of the video page: its text and whether to show it. */
@Keep
data class ViewOnboardingEntity(
    @SerializedName("text") val text: String?,
    @SerializedName("show") val show: Boolean?
)
