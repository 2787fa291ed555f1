/*
 * Gson-mapped feedback banner with its text, a background colour string and an integer is_show
 * flag.
 */
package com.ixtetro.domain.matchquestion.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiFeedback(
    @SerializedName("feedback_text") val feedbackText: String,
    @SerializedName("is_show") val isShow: Int,
    @SerializedName("bg_color") val bgColor: String
)
