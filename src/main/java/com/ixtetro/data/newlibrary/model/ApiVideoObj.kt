package com.ixtetro.data.newlibrary.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.videoPage.model.VideoResource

/** The inline video of a listed question, as the API sends it. */
@Keep
data class ApiVideoObj(
    @SerializedName("question_id") val questionId: String?,
    @SerializedName("auto_play") val autoPlay: Boolean?,
    @SerializedName("view_id") val viewId: String?,
    @SerializedName("resources") val resources: List<VideoResource>?,
    @SerializedName("show_full_screen") val showFullScreen: Boolean?,
    @SerializedName("aspect_ratio") val aspectRatio: String?
)
