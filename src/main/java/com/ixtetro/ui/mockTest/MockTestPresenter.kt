/*
 * Holds the mock test requests for the screens and turns each into a repository call, returning
 * its CallLiveData for the caller to observe. Subscribing and submitting publish analytics first,
 * so those events go out whether or not the request then succeeds.
 */
package com.ixtetro.ui.mockTest

import androidx.lifecycle.ViewModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.MockTestData
import com.ixtetro.data.remote.models.TestResponse
import com.ixtetro.data.remote.models.TestSubmit
import com.ixtetro.data.remote.models.TestSubscribe
import com.ixtetro.data.repository.MockTestRepository
import com.ixtetro.ui.mockTest.analytics.MockTestAnalytics
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The mock test screens' requests: the active tests, a subscription that opens an attempt, each
 * answer as it is given, and the submit. Each step is published to analytics.
 */
class MockTestPresenter(
    private val analyticsPublisher: AnalyticsPublisher,
    private val mockTestAnalytics: MockTestAnalytics,
    private val mockTestRepository: MockTestRepository
) : ViewModel() {

    fun getMockTests(): CallLiveData<ApiResponse<ArrayList<MockTestData>>> = mockTestRepository.getMockTests()

    fun subscribeTest(testId: Int, course: String, testName: String): CallLiveData<ApiResponse<TestSubscribe>> {
        // The topic-selected event takes the course and the test name, not the test id.
        mockTestAnalytics.trackTopicSelected(course, testName)
        return mockTestRepository.subscribeTest(testId)
    }

    /** Sends one answer of the attempt; an empty option code clears the question's answer. */
    fun submitAnswer(subscriptionId: Int, questionbankId: Int, optionCode: String):
            CallLiveData<ApiResponse<TestResponse>> {
        // With subscription 12, question 34 and code "B", the body is
        // {"test_subscription_id":12,"questionbank_id":34,"action_type":"ANS","option_codes":"B"}.
        // An empty code gives action_type SKIP with an empty option_codes.
        val body = JSONObject()
            .put("test_subscription_id", subscriptionId)
            .put("questionbank_id", questionbankId)
            .put("action_type", if (optionCode.isEmpty()) "SKIP" else "ANS")
            .put("option_codes", optionCode)
            .toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        // Each answer goes through the repository's startTest call, one request per answer.
        return mockTestRepository.startTest(body)
    }

    fun submitTest(subscriptionId: Int, testName: String): CallLiveData<ApiResponse<TestSubmit>> {
        publish("MockTestSubmitted", subscriptionId, testName)
        return mockTestRepository.submitTest(subscriptionId)
    }

    private fun publish(name: String, id: Int, testName: String) {
        // The event carries the given id under TestId and the name under TestName.
        analyticsPublisher.publishEvent(AnalyticsEvent(name, hashMapOf<String, Any>("TestId" to id, "TestName" to testName)))
    }
}
