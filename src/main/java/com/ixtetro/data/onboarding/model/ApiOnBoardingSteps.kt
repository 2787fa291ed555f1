/*
 * Gson model of the onboarding-steps answer, for both its get and its post.
 */
package com.ixtetro.data.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The steps, the ask button's texts for its active and inactive states, and whether this submit is
 * the final one.
 */
@Keep
data class ApiOnBoardingSteps(
    @SerializedName("steps") val steps: List<ApiOnBoardingStep>?,
    @SerializedName("ask_question") val askQuestion: Boolean?,
    @SerializedName("ask_button_text") val askButtonText: String?,
    @SerializedName("ask_button_active_message") val askButtonActiveMessage: String?,
    @SerializedName("ask_button_inactive_message") val askButtonInactiveMessage: String?,
    @SerializedName("is_final_submit") val isFinalSubmit: Boolean?
)
