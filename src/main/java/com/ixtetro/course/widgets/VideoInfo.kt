package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The video attached to an FAQ entry.
 */
@Keep
data class VideoInfo(
    @SerializedName("qid") val qid: String?,
    @SerializedName("page") val page: String?
)
