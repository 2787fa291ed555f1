/*
 * Converts a domain MockTestDetailsEntity into the remote TestDetails model by copying fields one
 * to one. The nested subscription entries go through their own mapper and land in a fresh
 * ArrayList, and every other field, bottomWidgetEntity included, is passed through unchanged.
 */
package com.ixtetro.libraryhome.liveclasses.mapper

import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.domain.mockTestLibrary.entities.MockTestDetailsEntity

class MockTestDetailsMapper {
    /**
     * Copies one subscription entity field by field; arguments are positional, so their order must
     * match the TestSubscriptionData constructor.
     */
    private fun mapSubscriptionData(
        srcObject: MockTestDetailsEntity.TestSubscriptionDataEntity
    ): TestDetails.TestSubscriptionData {
        return TestDetails.TestSubscriptionData(
            srcObject.id,
            srcObject.testId,
            srcObject.studentId,
            srcObject.subjectCode,
            srcObject.chapterCode,
            srcObject.subtopicCode,
            srcObject.mcCode,
            srcObject.status,
            srcObject.registeredAt,
            srcObject.completedAt
        )
    }

    private fun mapSubscriptionDataList(
        list: List<MockTestDetailsEntity.TestSubscriptionDataEntity>?
    ): List<TestDetails.TestSubscriptionData> {
        // A null list maps to an empty list rather than null, so callers always get a list; two
        // entities yield two mapped items in the same order.
        return list?.map(::mapSubscriptionData)
            ?: java.util.ArrayList()
    }

    /**
     * Arguments are positional, so adding or reordering a TestDetails constructor parameter means
     * updating this call in the same order.
     */
    fun mapToTestDetails(srcObject: MockTestDetailsEntity): TestDetails {
        // The subscription list is copied into a new java.util.ArrayList, so TestDetails never
        // shares the list built by mapSubscriptionDataList.
        return TestDetails(
            srcObject.testId,
            srcObject.classCode,
            srcObject.subjectCode,
            srcObject.chapterCode,
            srcObject.title,
            srcObject.description,
            srcObject.durationInMin,
            srcObject.solutionPdf,
            srcObject.totalQuestions,
            srcObject.publishTime,
            srcObject.unpublishTime,
            srcObject.isActive,
            srcObject.difficultyType,
            srcObject.type,
            srcObject.ruleId,
            srcObject.isSectioned,
            srcObject.isDeleted,
            srcObject.createdOn,
            srcObject.canAttempt,
            srcObject.canAttemptPromptMessage,
            srcObject.testSubscriptionId,
            srcObject.inProgress,
            srcObject.attemptCount,
            srcObject.lastGrade,
            java.util.ArrayList(mapSubscriptionDataList(srcObject.subscriptionData)),
            srcObject.bottomWidgetEntity
        )
    }
}
