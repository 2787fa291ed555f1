/*
 * Copies a domain MockTestDetailsEntity field by field into the presentation-side
 * MockTestDetailsDataModel. mapDetails is the public entry point. Its nested subscription records
 * go through mapSubscriptionList, which calls mapSubscription for each record, while
 * bottomWidgetEntity is passed through unchanged. No value is transformed or validated, so a field
 * added to one of these types is carried over only if it is also added here.
 */
package com.ixtetro.libraryhome.mocktest.mapper

import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity
import com.ixtetro.libraryhome.mocktest.model.MockTestDetailsDataModel

class MockTestDetailsDataModelMapper {

    /**
     * A null list yields null rather than an empty list, an empty list yields an empty list, and
     * entries keep their order.
     */
    private fun mapSubscriptionList(
            list: List<MockTestDetailsEntity.TestSubscriptionDataEntity>?
    ): List<MockTestDetailsDataModel.QuizSubscriptionData>? {
        return list?.map { mapSubscription(it) }
    }

    /**
     * Each of the ten subscription fields carries over under the same name, for example
     * entity.status goes to status unchanged.
     */
    private fun mapSubscription(
            entity: MockTestDetailsEntity.TestSubscriptionDataEntity
    ): MockTestDetailsDataModel.QuizSubscriptionData {
        return MockTestDetailsDataModel.QuizSubscriptionData(
                id = entity.id,
                testId = entity.testId,
                studentId = entity.studentId,
                subjectCode = entity.subjectCode,
                chapterCode = entity.chapterCode,
                subtopicCode = entity.subtopicCode,
                mcCode = entity.mcCode,
                status = entity.status,
                registeredAt = entity.registeredAt,
                completedAt = entity.completedAt
        )
    }

    fun mapDetails(mockTestDetailsEntity: MockTestDetailsEntity): MockTestDetailsDataModel {
        // Named arguments bind each value by parameter name, so reordering the
        // MockTestDetailsDataModel constructor parameters does not shift values here.
        return MockTestDetailsDataModel(
                testId = mockTestDetailsEntity.testId,
                classCode = mockTestDetailsEntity.classCode,
                subjectCode = mockTestDetailsEntity.subjectCode,
                chapterCode = mockTestDetailsEntity.chapterCode,
                title = mockTestDetailsEntity.title,
                description = mockTestDetailsEntity.description,
                durationInMin = mockTestDetailsEntity.durationInMin,
                solutionPdf = mockTestDetailsEntity.solutionPdf,
                imageUrl = mockTestDetailsEntity.imageUrl,
                totalQuestions = mockTestDetailsEntity.totalQuestions,
                publishTime = mockTestDetailsEntity.publishTime,
                unpublishTime = mockTestDetailsEntity.unpublishTime,
                isActive = mockTestDetailsEntity.isActive,
                difficultyType = mockTestDetailsEntity.difficultyType,
                type = mockTestDetailsEntity.type,
                ruleId = mockTestDetailsEntity.ruleId,
                isSectioned = mockTestDetailsEntity.isSectioned,
                isDeleted = mockTestDetailsEntity.isDeleted,
                createdOn = mockTestDetailsEntity.createdOn,
                canAttempt = mockTestDetailsEntity.canAttempt,
                canAttemptPromptMessage = mockTestDetailsEntity.canAttemptPromptMessage,
                testSubscriptionId = mockTestDetailsEntity.testSubscriptionId,
                inProgress = mockTestDetailsEntity.inProgress,
                attemptCount = mockTestDetailsEntity.attemptCount,
                lastGrade = mockTestDetailsEntity.lastGrade,
                subscriptionData = mapSubscriptionList(mockTestDetailsEntity.subscriptionData),
                bottomWidgetEntity = mockTestDetailsEntity.bottomWidgetEntity
        )
    }
}
