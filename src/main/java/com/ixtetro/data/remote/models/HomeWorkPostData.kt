package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A submitted homework: its id and the answers to its questions.
 */
data class HomeWorkPostData(
    @field:SerializedName("question_id") val questionId: String?,
    @field:SerializedName("response") val response: List<HomeWorkResponse>
)
