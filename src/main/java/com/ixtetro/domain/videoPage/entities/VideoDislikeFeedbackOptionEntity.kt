package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A reason the student can give for disliking a video. */
@Keep
data class VideoDislikeFeedbackOptionEntity(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String
)
