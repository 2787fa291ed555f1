/*
 * Gson models of the onboarding-status answer, which both getClassAndLanguage and
 * getOnBoardingStatus return.
 */
package com.ixtetro.data.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The three plain Boolean flags read false when their keys are missing. pin sits beside pinExist,
 * and the nested objects stay null when absent.
 */
@Keep
data class ApiOnBoardingStatus(
    @SerializedName("is_onboarding_completed") val isOnboardingCompleted: Boolean,
    @SerializedName("student_language") val studentLanguage: ApiCodeName?,
    @SerializedName("student_class") val studentClass: ApiCodeName?,
    @SerializedName("is_video_watched") val isVideoWatched: Boolean,
    @SerializedName("selected_exam_boards") val selectedExamBoards: List<ApiExamBoard>?,
    @SerializedName("pin_exist") val pinExist: Boolean,
    @SerializedName("pin") val pin: String?,
    @SerializedName("study_dost") val studyDost: ApiStudyDost?,
    @SerializedName("study_group") val studyGroup: ApiStudyGroup?
) {
    /**
     * A code, display text and name triple, used for both the student's language and class.
     */
    @Keep
    data class ApiCodeName(
        @SerializedName("code") val code: String?,
        @SerializedName("display") val display: String?,
        @SerializedName("name") val name: String?
    )

    /**
     * One exam board the student selected, keyed by ccm_id.
     */
    @Keep
    data class ApiExamBoard(
        @SerializedName("ccm_id") val ccmId: Int?,
        @SerializedName("course") val course: String?,
        @SerializedName("category") val category: String?
    )

    /**
     * The study dost card, with its unread count, level, deeplink and button text.
     */
    @Keep
    data class ApiStudyDost(
        @SerializedName("image") val image: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("unread_count") val unreadCount: Int?,
        @SerializedName("level") val level: Int?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("cta_text") val ctaText: String?
    )

    /**
     * The study group card; the field tite holds the "title" key.
     */
    @Keep
    data class ApiStudyGroup(
        @SerializedName("title") val tite: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("is_group_exist") val isGroupExist: Boolean?
    )
}
