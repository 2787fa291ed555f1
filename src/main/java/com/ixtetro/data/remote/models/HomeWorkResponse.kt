package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The student's answer to one homework question: the question and the option picked.
 */
data class HomeWorkResponse(
    @field:SerializedName("question_id") val questionId: String,
    @field:SerializedName("option_id") val optionId: String?
)
