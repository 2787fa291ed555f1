package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * The homework list (v2): a header title and the homework rows.
 */
@Keep
data class HomeWorkListWidgetDataV2(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val homeWorkList: List<HomeWorkListWidgetItemV2>?
) : WidgetData()

/**
 * One homework row: lecture title, subject, question count, due date and status, and the question
 * id that a tap hands on.
 */
@Keep
data class HomeWorkListWidgetItemV2(
    @SerializedName("qid") val qid: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("subject_color") val subjectColor: String?,
    @SerializedName("question_count") val questionCount: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("status_message") val statusMessage: String?,
    @SerializedName("status_image") val statusImage: String?,
    @SerializedName("color") val color: String?
)
