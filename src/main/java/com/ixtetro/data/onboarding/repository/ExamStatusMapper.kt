/*
 * Adapts the onboarding-status API response into an ExamSelectionModel, for use as an RxJava map
 * function. It reads t.data and copies the completion and video flags. It converts language,
 * class, selected exam boards and the studyDost and studyGroup blocks into nested model types when
 * they are present, and leaves them null otherwise. studyDost becomes ClassChangeEvent and
 * studyGroup becomes LanguageChangeEvent.
 */
package com.ixtetro.data.onboarding.repository

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import com.ixtetro.domain.studentstatus.model.ExamSelectionModel

import io.reactivex.functions.Function

/**
 * Because it is a stateless object, one instance serves every subscription.
 * OnBoardingRepositoryImpl passes it to map in getOnBoardingStatus.
 */
internal object ExamStatusMapper : Function<ApiResponse<ApiOnBoardingStatus>, ExamSelectionModel> {
    override fun apply(t: ApiResponse<ApiOnBoardingStatus>): ExamSelectionModel {
        // pinExist and pin are left at their defaults
        return ExamSelectionModel(
                isOnboardingCompleted = t.data.isOnboardingCompleted,
                studentLanguageEntity = t.data.studentLanguage?.let {
                    // Field names shift between layers here: code becomes language_code, display
                    // becomes language and name becomes language_name.
                    ExamSelectionModel.StudentLanguageEntity(
                            language_code = it.code,
                            language = it.display,
                            language_name = it.name
                    )
                },
                studentClassEntity = t.data.studentClass?.let {
                    ExamSelectionModel.StudentClassEntity2(
                            code = it.code,
                            display = it.display,
                            name = it.name
                    )
                },
                isVideoWatched = t.data.isVideoWatched,
                selectedExamOptions = t.data.selectedExamBoards?.map {
                    // A null list of selected exam boards stays null rather than becoming an empty
                    // list, unlike the list handling in the onboarding mappers.
                    ExamSelectionModel.ExamOption(ccmId = it.ccmId, course = it.course, category = it.category)
                },
                classChangeEvent =
                t.data.studyDost?.let {
                    ExamSelectionModel.ClassChangeEvent(
                            image = it.image,
                            description = it.description,
                            unreadCount = it.unreadCount,
                            level = it.level,
                            deeplink = it.deeplink,
                            ctaText = it.ctaText

                    )
                },
                languageChangeEvent =
                t.data.studyGroup?.let {
                    ExamSelectionModel.LanguageChangeEvent(
                            tite = it.tite,
                            image = it.image,
                            isGroupExist = it.isGroupExist
                    )
                }
        )
    }
}
