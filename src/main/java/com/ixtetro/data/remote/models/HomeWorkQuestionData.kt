package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class HomeWorkQuestionData(
    @field:SerializedName("question_list") val questionList: List<Any>? = null,
    @field:SerializedName("header") val header: String? = null,
    @field:SerializedName("button") val button: String? = null
)
