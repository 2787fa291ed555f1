package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The comment entry under a video: its label and how many comments there are. */
@Keep
data class CommentEntity(
    @SerializedName("title") val title: String?,
    @SerializedName("count") val count: Int?
)
