/*
 * Gson models of one step of the onboarding-steps flow, with its choices and progress details.
 */
package com.ixtetro.data.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A step, whose step_items key is read into stepsItems. error_message and progress_details go
 * along with it when the server sends them.
 */
@Keep
data class ApiOnBoardingStep(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("is_submitted") val isSubmitted: Boolean?,
    @SerializedName("step_items") val stepsItems: List<ApiStepItem>?,
    @SerializedName("is_multi_select") val isMultiSelect: Boolean?,
    @SerializedName("progress_details") val progressDetails: ApiProgress?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("collapsing_details") val collapsingDetails: ApiCollapsingDetails?
) {
    /**
     * One choice of a step. isActive is a plain Boolean, so it reads false when its key is
     * missing.
     */
    @Keep
    data class ApiStepItem(
        @SerializedName("id") val id: Int?,
        @SerializedName("code") val code: String,
        @SerializedName("title") val title: String,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("type") val type: String,
        @SerializedName("is_active") val isActive: Boolean
    )

    /**
     * The image and message shown for the step's progress.
     */
    @Keep
    data class ApiProgress(
        @SerializedName("image") val image: String,
        @SerializedName("message") val message: String
    )

    /**
     * The position of the collapsed entry and the choice shown there.
     */
    @Keep
    data class ApiCollapsingDetails(
        @SerializedName("collapsing_index") val collapsingIndex: Int,
        @SerializedName("collapsing_item") val collapsingItem: ApiStepItem
    )
}
