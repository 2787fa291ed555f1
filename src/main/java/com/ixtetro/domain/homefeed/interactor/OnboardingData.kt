package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One first-run tip of the config: the tooltip shown on the home screen's top icons. */
@Keep
data class OnboardingData(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("audio_url") val audioUrl: String?
)
