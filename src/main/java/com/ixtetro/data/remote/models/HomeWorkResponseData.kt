package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a submitted homework: the homework as it now stands (its header and questions).
 */
data class HomeWorkResponseData(
    @field:SerializedName("question_list") val questionList: List<HomeWorkQuestion>? = null,
    @field:SerializedName("header") val header: HomeWorkHeader? = null,
    @field:SerializedName("button") val button: HomeWorkButton? = null
)
