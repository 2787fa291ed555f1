/*
 * Pairs a rating flag with its optional details, as parsed by Gson.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either key may be absent, which leaves null.
 */
@Keep
data class ApiStudentRating(
    @SerializedName("rating")
    val rating: Boolean?,
    @SerializedName("rating_data")
    val ratingData: ApiStudentRatingData?
)
