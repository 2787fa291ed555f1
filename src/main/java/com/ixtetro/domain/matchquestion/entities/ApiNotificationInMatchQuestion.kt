package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A notification that the match answer asks the app to show. */
@Keep
data class ApiNotificationInMatchQuestion(
    @field:SerializedName("event") val event: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("data") val data: String
)
