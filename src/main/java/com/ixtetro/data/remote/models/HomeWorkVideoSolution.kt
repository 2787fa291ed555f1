package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The solution of one homework question: the question's title and text, how often it was asked,
 * the solution's duration in seconds, its type ("video" or "text") and the deeplink that opens it.
 */
data class HomeWorkVideoSolution(
    @field:SerializedName("question_id") val questionId: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("ocr_text") val ocrText: String? = null,
    @field:SerializedName("asked") val asked: String? = null,
    @field:SerializedName("locale") val locale: String? = null,
    @field:SerializedName("duration") val duration: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("deeplink") val deeplink: String? = null
)
