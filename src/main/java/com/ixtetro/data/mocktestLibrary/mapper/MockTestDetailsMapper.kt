/*
 * Converts the API model of a mock test's details into the domain MockTestDetailsEntity by copying
 * each field under the same name. The only nested conversion is the list of subscription records.
 * mapMockTestDetails hands that list to mapTestSubscriptionDataList, which sends each record
 * through the private mapTestSubscriptionData. The mapper keeps no state, so one instance can
 * serve any number of calls.
 */
package com.ixtetro.data.mocktestLibrary.mapper

import com.ixtetro.data.mocktestLibrary.model.ApiMockTestDetails
import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity

class MockTestDetailsMapper {

    /**
     * Copies the ten fields of one subscription record one-to-one, with no checks and no defaults.
     */
    private fun mapTestSubscriptionData(data: ApiMockTestDetails.TestSubscriptionData): MockTestDetailsEntity.TestSubscriptionDataEntity {
        return MockTestDetailsEntity.TestSubscriptionDataEntity(
            id = data.id,
            testId = data.testId,
            studentId = data.studentId,
            subjectCode = data.subjectCode,
            chapterCode = data.chapterCode,
            subtopicCode = data.subtopicCode,
            mcCode = data.mcCode,
            status = data.status,
            registeredAt = data.registeredAt,
            completedAt = data.completedAt
        )
    }

    /**
     * A null list returns null rather than an empty list, and an empty list returns an empty list.
     * Order is kept, so three records give three entities in the same order.
     */
    fun mapTestSubscriptionDataList(list: List<ApiMockTestDetails.TestSubscriptionData>?): List<MockTestDetailsEntity.TestSubscriptionDataEntity>? {
        return list?.map { mapTestSubscriptionData(it) }
    }

    /**
     * bottomWidgetEntity is assigned as it is, with no mapping step, so the domain entity holds
     * the same object the API model holds.
     */
    fun mapMockTestDetails(srcObject: ApiMockTestDetails): MockTestDetailsEntity {
        return MockTestDetailsEntity(
            testId = srcObject.testId,
            classCode = srcObject.classCode,
            subjectCode = srcObject.subjectCode,
            chapterCode = srcObject.chapterCode,
            title = srcObject.title,
            description = srcObject.description,
            durationInMin = srcObject.durationInMin,
            solutionPdf = srcObject.solutionPdf,
            imageUrl = srcObject.imageUrl,
            totalQuestions = srcObject.totalQuestions,
            publishTime = srcObject.publishTime,
            unpublishTime = srcObject.unpublishTime,
            isActive = srcObject.isActive,
            difficultyType = srcObject.difficultyType,
            type = srcObject.type,
            ruleId = srcObject.ruleId,
            isSectioned = srcObject.isSectioned,
            isDeleted = srcObject.isDeleted,
            createdOn = srcObject.createdOn,
            canAttempt = srcObject.canAttempt,
            canAttemptPromptMessage = srcObject.canAttemptPromptMessage,
            testSubscriptionId = srcObject.testSubscriptionId,
            inProgress = srcObject.inProgress,
            attemptCount = srcObject.attemptCount,
            lastGrade = srcObject.lastGrade,
            subscriptionData = mapTestSubscriptionDataList(srcObject.subscriptionData),
            bottomWidgetEntity = srcObject.bottomWidgetEntity
        )
    }
}
