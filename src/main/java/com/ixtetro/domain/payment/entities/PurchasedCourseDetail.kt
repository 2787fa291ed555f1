package com.ixtetro.domain.payment.entities

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * The student's purchased courses (CourseApi.getPurchasedCourses): one widget each; a null slot
 * stands for a widget type the app does not know.
 */
data class PurchasedCourseDetail(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?> = emptyList()
)
