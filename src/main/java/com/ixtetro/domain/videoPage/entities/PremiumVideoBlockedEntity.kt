package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What a premium video shows once its free part is over: the message and the way to buy. */
@Keep
data class PremiumVideoBlockedEntity(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("deeplink") val deeplink: String?
)
