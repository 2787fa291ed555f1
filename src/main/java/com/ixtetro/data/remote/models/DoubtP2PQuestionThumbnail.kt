package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * What a message of a doubt room names: a question with a solution ([isValid], with its thumbnail),
 * or not.
 */
data class DoubtP2PQuestionThumbnail(
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("question_id") val questionId: String?,
    @SerializedName("thumbnail_image") val thumbnailImage: String?
)
