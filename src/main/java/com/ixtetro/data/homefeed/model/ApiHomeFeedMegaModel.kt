/*
 * Holds one home-feed item as Gson reads it from JSON, with each field bound to its JSON key
 * through @SerializedName and every server field nullable, so a key that is absent or null simply
 * reads as null. A single flat shape serves many item kinds: buttons and capsules with colours,
 * videos, PDFs, tests with attempt data, questions with their ApiOption list, books and courses.
 * Callers must decide from the fields which ones apply. Flags such as is_active, is_locked,
 * is_selected and is_submitted arrive as Int, while can_attempt is a Boolean. page_data stays a
 * raw JsonObject, and bottom_widget is read straight into a domain BottomWidgetEntity.
 */
package com.ixtetro.data.homefeed.model

import androidx.annotation.Keep
import com.ixtetro.domain.mockTestLibrary.entities.BottomWidgetEntity
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

@Keep
data class ApiHomeFeedMegaModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("action_activity")
    val actionActivity: String?,

    @SerializedName("action_data")
    val apiActionData: ApiActionData?,

    @SerializedName("class")
    val classX: String?,

    @SerializedName("level1")
    val level1: String?,

    @SerializedName("level2")
    val level2: String?,

    @SerializedName("location")
    val location: String?,

    @SerializedName("package")
    val packageX: String?,

    @SerializedName("package_id")
    val packageId: Int?,

    @SerializedName("package_order")
    val packageOrder: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("button_bg_color")
    val buttonBgColor: String?,

    @SerializedName("button_text")
    val buttonText: String?,

    @SerializedName("button_text_color")
    val buttonTextColor: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("img_url")
    val imgUrl: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("resource_type")
    val resourceType: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("time_end")
    val timeEnd: String?,

    @SerializedName("time_start")
    val timeStart: String?,

    @SerializedName("capsule_bg_color")
    val capsuleBgColor: String?,

    @SerializedName("capsule_text")
    val capsuleText: String?,

    @SerializedName("capsule_text_color")
    val capsuleTextColor: String?,

    @SerializedName("chapter")
    val chapter: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("end_gradient")
    val endGradient: String?,

    @SerializedName("start_gradient")
    val startGradient: String?,

    @SerializedName("mid_gradient")
    val midGradient: String?,

    @SerializedName("packages")
    val packages: String?,

    @SerializedName("page")
    val page: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("pdf_url")
    val pdfUrl: String?,

    @SerializedName("course")
    val course: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("views")
    val views: Int?,

    @SerializedName("chapter_code")
    val chapterCode: String?,

    @SerializedName("duration_in_min")
    val durationInMin: Int?,

    @SerializedName("solution_pdf")
    val solutionPdf: String?,

    @SerializedName("publish_time")
    val publishTime: String?,

    @SerializedName("unpublish_time")
    val unpublishTime: String?,

    @SerializedName("duration_text_color")
    val durationTextColor: String?,

    @SerializedName("duration_bg_color")
    val durationBgColor: String?,

    @SerializedName("class_code")
    val classCode: String?,

    @SerializedName("subject_code")
    val subjectCode: String?,

    @SerializedName("is_active")
    val isActive: Int?,

    @SerializedName(value = "rule_id")
    val ruleId: Int?,

    @SerializedName(value = "no_of_questions")
    val numberOfQuestions: Int?,

    @SerializedName(value = "can_attempt")
    val canAttempt: Boolean?,

    @SerializedName(value = "test_subscription_id")
    val testSubscriptionId: String?,

    @SerializedName(value = "attempt_count")
    val attemptCount: Int?,

    @SerializedName(value = "test_id")
    val testId: Int?,

    @SerializedName(value = "playlist_id")
    val playListId: String?,

    @SerializedName(value = "key_name")
    val keyName: String?,

    @SerializedName("subject_name")
    val subjectName: String?,

    @SerializedName(value = "is_locked")
    val isLocked: Int? = 0,

    @SerializedName(value = "is_last")
    val isLast: Int? = 0,

    @SerializedName(value = "subject")
    val subject: String?,

    @SerializedName(value = "thumbnail_url")
    val thumbnailUrl: String?,

    @SerializedName(value = "text")
    val text: String?,

    @SerializedName(value = "video_url")
    val videoUrl: String?,

    @SerializedName(value = "course_logo")
    val courseLogo: String?,

    @SerializedName(value = "structured_course_id")
    val structuredCourseId: Int?,

    @SerializedName(value = "structured_course_detail_id")
    val structuredCourseDetailId: Int?,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "is_selected")
    val isSelected: Int?,

    @SerializedName(value = "display")
    val display: String?,

    @SerializedName(value = "question_id")
    val questionId: String?,

    @SerializedName(value = "is_submitted")
    val isSubmitted: Int?,

    @SerializedName(value = "submitted_option")
    val submittedOption: String?,

    @SerializedName(value = "options")
    val options: List<ApiOption>?,

    @SerializedName(value = "answer_question_id")
    val answerQuestionId: String?,

    @SerializedName(value = "key")
    val key: String?,

    @SerializedName(value = "page_data")
    val pageData: JsonObject?,

    @SerializedName(value = "event")
    val event: String?,

    @SerializedName(value = "book_meta")
    val bookMeta: String?,

    @SerializedName(value = "subject_image")
    val subjectImage: String?,

    @SerializedName(value = "layout_type")
    val layoutType: String?,

    @SerializedName(value = "resource_path")
    val resourcePath: String?,

    var categoryTitle: String = "",

    @SerializedName(value = "bottom_widget")
    val bottomWidgetEntity: BottomWidgetEntity?
)
