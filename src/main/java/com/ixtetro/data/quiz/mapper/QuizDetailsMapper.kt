/*
 * Converts quiz details received from the API into domain entities, copying fields one to one with
 * a few renames. Nested subscription records go through a per-item helper that the list mapper
 * applies to each element. The mapper holds no state of its own.
 */
package com.ixtetro.data.quiz.mapper

import com.ixtetro.data.quizLibrary.model.ApiQuizDetails
import com.ixtetro.domain.quizLibrary.entities.QuizDetailsEntity

class QuizDetailsMapper {

    /**
     * A plain field copy of one subscription record: no defaults, checks or conversions are
     * applied, so each value reaches the entity exactly as the API model holds it.
     */
    private fun mapSubscriptionData(
        data: ApiQuizDetails.ApiQuizSubscriptionData,
    ): QuizDetailsEntity.QuizSubscriptionDataEntity {
        return QuizDetailsEntity.QuizSubscriptionDataEntity(
            id = data.id,
            testId = data.testId,
            studentId = data.studentId,
            subjectCode = data.subjectCode,
            chapterCode = data.chapterCode,
            subtopicCode = data.subtopicCode,
            mcCode = data.mcCode,
            status = data.status,
            registeredAt = data.registeredAt,
            completedAt = data.completedAt,
        )
    }

    fun mapSubscriptionDataList(
        apiSubscriptionDataList: List<ApiQuizDetails.ApiQuizSubscriptionData>?
    ): List<QuizDetailsEntity.QuizSubscriptionDataEntity>? {
        // A null list yields null, not an empty list, and an empty list yields an empty list, so
        // callers must keep these two cases apart; element order is preserved.
        return apiSubscriptionDataList?.map { apiSubscriptionData ->
            mapSubscriptionData(apiSubscriptionData)
        }
    }

    /**
     * Maps a full quiz record: solutionPdf becomes pdfUrl and difficultyType becomes
     * testDifficulty, bottomWidgetEntity passes through without conversion, and subscriptionData
     * goes through the list mapper, so a null list stays null.
     */
    fun mapQuizDetails(
        apiMockTestDetails: ApiQuizDetails
    ): QuizDetailsEntity {
        return QuizDetailsEntity(
            testId = apiMockTestDetails.testId,
            classCode = apiMockTestDetails.classCode,
            subjectCode = apiMockTestDetails.subjectCode,
            chapterCode = apiMockTestDetails.chapterCode,
            title = apiMockTestDetails.title,
            description = apiMockTestDetails.description,
            durationInMin = apiMockTestDetails.durationInMin,
            pdfUrl = apiMockTestDetails.solutionPdf,
            imageUrl = apiMockTestDetails.imageUrl,
            totalQuestions = apiMockTestDetails.totalQuestions,
            publishTime = apiMockTestDetails.publishTime,
            unpublishTime = apiMockTestDetails.unpublishTime,
            isActive = apiMockTestDetails.isActive,
            testDifficulty = apiMockTestDetails.difficultyType,
            type = apiMockTestDetails.type,
            ruleId = apiMockTestDetails.ruleId,
            isSectioned = apiMockTestDetails.isSectioned,
            isDeleted = apiMockTestDetails.isDeleted,
            createdOn = apiMockTestDetails.createdOn,
            canAttempt = apiMockTestDetails.canAttempt,
            canAttemptPromptMessage = apiMockTestDetails.canAttemptPromptMessage,
            testSubscriptionId = apiMockTestDetails.testSubscriptionId,
            inProgress = apiMockTestDetails.inProgress,
            attemptCount = apiMockTestDetails.attemptCount,
            lastGrade = apiMockTestDetails.lastGrade,
            subscriptionDataList = mapSubscriptionDataList(
                apiMockTestDetails.subscriptionData,
            ),
            bottomWidgetEntity = apiMockTestDetails.bottomWidgetEntity,
        )
    }
}
