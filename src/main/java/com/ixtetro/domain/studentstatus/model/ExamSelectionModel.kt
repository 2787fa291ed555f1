package com.ixtetro.domain.studentstatus.model

import androidx.annotation.Keep

/**
 * The student's onboarding status as the server reports it: whether onboarding is done, the chosen
 * language, class and exams, and the study-dost and study-group cards.
 */
@Keep
data class ExamSelectionModel(
    val isOnboardingCompleted: Boolean,
    val studentLanguageEntity: StudentLanguageEntity?,
    val studentClassEntity: StudentClassEntity2?,
    val isVideoWatched: Boolean,
    val selectedExamOptions: List<ExamOption>?,
    val pinExist: Boolean = false,
    val pin: String? = null,
    val classChangeEvent: ClassChangeEvent?,
    val languageChangeEvent: LanguageChangeEvent?
) {
    @Keep
    data class StudentLanguageEntity(val language_code: String?, val language: String?, val language_name: String?)

    @Keep
    data class StudentClassEntity2(val code: String?, val display: String?, val name: String?)

    @Keep
    data class ExamOption(val ccmId: Int?, val course: String?, val category: String?)

    @Keep
    data class ClassChangeEvent(
        val image: String?,
        val description: String?,
        val unreadCount: Int?,
        val level: Int?,
        val deeplink: String?,
        val ctaText: String?
    )

    @Keep
    data class LanguageChangeEvent(val tite: String?, val image: String?, val isGroupExist: Boolean?)
}
