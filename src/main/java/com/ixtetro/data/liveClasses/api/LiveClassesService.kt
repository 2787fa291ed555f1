/*
 * Retrofit endpoint that fetches one mock test's details, with its integer id placed in the path
 * and the path resolved relative to the base URL.
 */
package com.ixtetro.data.liveClasses.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.mocktestLibrary.model.ApiMockTestDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LiveClassesService {

    @GET("v8/testseries/testData/{mock_test_id}")
    fun fetchMockTestDetails(@Path("mock_test_id") mockTestId: Int):
            Single<ApiResponse<ApiMockTestDetails>>

}
