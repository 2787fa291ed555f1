package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Where an asked image is uploaded: the signed URL, the file name and the question id it opens. */
@Keep
data class SignedUrlEntity(
    @field:SerializedName("url") val url: String,
    @field:SerializedName("file_name") val fileName: String,
    @field:SerializedName("question_id") val questionId: Long
)
