/*
 * Carries a student's rating and chosen feedback options, which Gson writes under the JSON keys
 * rating and feedback.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PostStudentRatingFeedback(
    @SerializedName("rating")
    val rating: String,

    @SerializedName("feedback")
    val optionsList: List<String>
) {

}
