/*
 * Holds one answer option parsed by Gson from JSON.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The is_answer value arrives as a number and is kept as an Int.
 */
@Keep
class ApiOption(
    @SerializedName("option_code")
    val optionCode: String,
    @SerializedName("option_title")
    val optionTitle: String,
    @SerializedName("is_answer")
    val isAnswer: Int
)
