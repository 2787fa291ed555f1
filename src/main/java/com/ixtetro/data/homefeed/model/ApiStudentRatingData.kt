/*
 * Carries the header, subheader and option strings nested under ApiStudentRating's rating_data.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key is the singular option, but the property holds a list.
 */
@Keep
data class ApiStudentRatingData(
    @SerializedName("header")
    val header: String?,
    @SerializedName("subheader")
    val subHeader: String?,
    @SerializedName("option")
    val options: List<String>?
)
