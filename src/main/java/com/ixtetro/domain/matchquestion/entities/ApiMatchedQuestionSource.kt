/*
 * Holds one matched question source as Gson reads it from JSON, with each property bound to its
 * wire key through SerializedName; several counts, flags and text fields are nullable, so readers
 * must handle absent values.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class ApiMatchedQuestionSource(
    @SerializedName("ocr_text") val ocrText: String,
    @SerializedName("katex_ocr_text") val katexOcrText: String?,
    @SerializedName("render_katex") val renderKatex: Boolean?,
    @SerializedName("subject") val subject: String? = "",
    @SerializedName("likes") val likeCount: Int?,
    @SerializedName("share") val shareCount: Int?,
    @SerializedName("bg_color") val bgColor: String,
    @SerializedName("isLiked") val isLiked: Boolean,
    @SerializedName("duration") val duration: Int,
    @SerializedName("views") val views: String,
    @SerializedName("share_message") val sharingMessage: String,
    @SerializedName("ref") val ref: String?,
    @SerializedName("video_language") val videoLanguage: String? = "",
    @SerializedName("thumbnail_language") val thumbnailLanguage: String? = "",
    @SerializedName("exact_match") val isExactMatch: Boolean?

)
