/*
 * Converts a MockTestDetailsDataModel into the remote TestDetails model, the opposite direction to
 * MockTestDetailsDataModelMapper. toTestDetails copies the scalar fields positionally and sends
 * the subscription records through toSubscriptionList and toSubscriptionData. The mapped list is
 * cast to ArrayList before it reaches the TestDetails constructor.
 */
package com.ixtetro.libraryhome.mocktest.mapper

import com.ixtetro.data.remote.models.TestDetails
import com.ixtetro.libraryhome.mocktest.model.MockTestDetailsDataModel

class TestDetailsMapper {

    /**
     * The ten subscription fields copy across unchanged; only the subtopic field changes spelling,
     * from subtopicCode to subTopicCode.
     */
    private fun toSubscriptionData(data: MockTestDetailsDataModel.QuizSubscriptionData): TestDetails.TestSubscriptionData {
        return TestDetails.TestSubscriptionData(
                id = data.id,
                testId = data.testId,
                studentId = data.studentId,
                subjectCode = data.subjectCode,
                chapterCode = data.chapterCode,
                subTopicCode = data.subtopicCode,
                mcCode = data.mcCode,
                status = data.status,
                registeredAt = data.registeredAt,
                completedAt = data.completedAt
        )
    }

    /**
     * Null input gives null output, so TestDetails receives no subscription list when the model
     * has none; otherwise each entry keeps its position.
     */
    fun toSubscriptionList(list: List<MockTestDetailsDataModel.QuizSubscriptionData>?): List<TestDetails.TestSubscriptionData>? {
        return list?.map { toSubscriptionData(it) }
    }

    fun toTestDetails(MockTestDetailsDataModel: MockTestDetailsDataModel): TestDetails {
        // Arguments are positional, so they must follow the TestDetails constructor's parameter
        // order exactly; swapping two fields of the same type would compile but put values in the
        // wrong fields.
        return TestDetails(
                MockTestDetailsDataModel.testId,
                MockTestDetailsDataModel.classCode,
                MockTestDetailsDataModel.subjectCode,
                MockTestDetailsDataModel.chapterCode,
                MockTestDetailsDataModel.title,
                MockTestDetailsDataModel.description,
                MockTestDetailsDataModel.durationInMin,
                MockTestDetailsDataModel.solutionPdf,
                MockTestDetailsDataModel.totalQuestions,
                MockTestDetailsDataModel.publishTime,
                MockTestDetailsDataModel.unpublishTime,
                MockTestDetailsDataModel.isActive,
                MockTestDetailsDataModel.difficultyType,
                MockTestDetailsDataModel.type,
                MockTestDetailsDataModel.ruleId,
                MockTestDetailsDataModel.isSectioned,
                MockTestDetailsDataModel.isDeleted,
                MockTestDetailsDataModel.createdOn,
                MockTestDetailsDataModel.canAttempt,
                MockTestDetailsDataModel.canAttemptPromptMessage,
                MockTestDetailsDataModel.testSubscriptionId,
                MockTestDetailsDataModel.inProgress,
                MockTestDetailsDataModel.attemptCount,
                MockTestDetailsDataModel.lastGrade,
                toSubscriptionList(MockTestDetailsDataModel.subscriptionData) as ArrayList<TestDetails.TestSubscriptionData>?,
                MockTestDetailsDataModel.bottomWidgetEntity
        )
    }
}
