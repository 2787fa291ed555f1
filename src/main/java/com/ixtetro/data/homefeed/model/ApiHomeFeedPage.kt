package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A page of the home feed as the server answers it: the page's categories (the envelope's data) and,
 * beside them, whether to ask the student for a rating (HomeFeed's studentRating).
 */
@Keep
data class ApiHomeFeedPage(
    @SerializedName("data")
    val data: List<ApiHomeFeedCategory>,
    @SerializedName("student_rating")
    val studentRating: ApiStudentRating?
)
