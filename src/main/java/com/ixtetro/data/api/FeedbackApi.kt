/*
 * Describes the feedback endpoints: submitting feedback and fetching active feedback. Both return
 * CallLiveData, which needs its call adapter.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ActiveFeedback
import com.ixtetro.data.remote.models.ApiResponse

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeedbackApi {

    /**
     * Root-relative path. The body is sent as given, and the reply wraps a raw ResponseBody.
     */
    @POST("/v2/feedback/submit")
    fun submitFeedback(@Body body: RequestBody): CallLiveData<ApiResponse<ResponseBody>>

    @GET("v2/feedback/get-active")
    fun getActiveFeedback(): CallLiveData<ApiResponse<ArrayList<ActiveFeedback>>>

}
