/*
 * Gson models of one screen of the onboarding flow that get and post onboarding answer with.
 */
package com.ixtetro.data.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A screen, with its options under steps or list. progressBar is a non-null Boolean, so under Gson
 * an answer without it leaves it false.
 */
@Keep
data class ApiOnBoarding(
    @SerializedName("steps") val steps: List<ApiOnBoardingItem>?,
    @SerializedName("list") val list: List<ApiOnBoardingItem>?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("ask_question") val askQuestion: Boolean?,
    @SerializedName("is_multi_select") val isMultiSelect: Boolean?,
    @SerializedName("progress_bar") val progressBar: Boolean,
    @SerializedName("ask_button_text") val askButtonText: String?
) {
    /**
     * One option: its id, code, titles, type and active flag, which arrives as a number.
     */
    @Keep
    data class ApiOnBoardingItem(
        @SerializedName("id") val id: Int?,
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("type") val type: String,
        @SerializedName("is_active") val isActive: Int?
    )
}
