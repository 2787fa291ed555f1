/*
 * Gives callers one place to reach the mock-test endpoints of RalrelorApi: the list of active
 * tests and, for each test id, its questions, rules, result, summaries, subscription and final
 * submission. Answers go out in a RequestBody the caller builds, while every other per-test call
 * takes only the integer testId.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.MockTestData
import com.ixtetro.data.remote.models.MockTestQuestionData
import com.ixtetro.data.remote.models.MockTestResult
import com.ixtetro.data.remote.models.MockTestSummary
import com.ixtetro.data.remote.models.TestResponse
import com.ixtetro.data.remote.models.TestRules
import com.ixtetro.data.remote.models.TestSubmit
import com.ixtetro.data.remote.models.TestSubscribe

import okhttp3.RequestBody

/**
 * Thin pass-through over RalrelorApi. No method caches or alters a result, so each call issues a
 * fresh request from whatever CallLiveData returns.
 */
class MockTestRepository(private val networkService: RalrelorApi) {

    fun getMockTests(): CallLiveData<ApiResponse<ArrayList<MockTestData>>> = networkService.getActiveMockTests()
    fun getMockTestQuestions(testId: Int): CallLiveData<ApiResponse<MockTestQuestionData>> =
        networkService.getMockTestQuestions(testId)

    /**
     * Sends params through submitMockTestResponse. Any test id must already be inside params,
     * since this method takes no separate one.
     */
    fun startTest(params: RequestBody): CallLiveData<ApiResponse<TestResponse>> =
        networkService.submitMockTestResponse(params)

    fun getMockTestResult(testId: Int): CallLiveData<ApiResponse<MockTestResult>> =
        networkService.getMockTestResult(testId)

    fun getTestRules(testId: Int): CallLiveData<ApiResponse<TestRules>> {
        return networkService.getTestRules(testId)
    }

    /**
     * Submission is keyed only by testId, so unlike startTest it sends no request body from the
     * caller.
     */
    fun submitTest(testId: Int): CallLiveData<ApiResponse<TestSubmit>> {
        return networkService.submitMockTest(testId)
    }

    fun subscribeTest(testId: Int): CallLiveData<ApiResponse<TestSubscribe>> {
        return networkService.subscribeTest(testId)
    }

    fun getMockTestSummaries(testId: Int): CallLiveData<ApiResponse<ArrayList<MockTestSummary>>> {
        return networkService.getMockTestSummaries(testId)
    }
}
