package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The live class part of the config: what the course screens show for this student, and their plan state. */
@Keep
data class LiveClassData(
    @SerializedName("should_show_my_course") val shouldShowMyCourse: Boolean?,
    @SerializedName("should_show_course_selection") val shouldShowCourseSelection: Boolean?,
    @SerializedName("purchased_assortment_id") val purchasedAssortmentId: String?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("is_vip") val isVip: Boolean?,
    @SerializedName("is_trial") val isTrial: Boolean?
)
