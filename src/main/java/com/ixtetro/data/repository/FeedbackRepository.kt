/*
 * Wraps FeedbackApi for two calls: reading active feedback as CallLiveData of a list, and sending
 * a prepared RequestBody to submitFeedback; results come back from the service unchanged.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.FeedbackApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ActiveFeedback
import com.ixtetro.data.remote.models.ApiResponse
import java.util.ArrayList
import okhttp3.RequestBody

class FeedbackRepository constructor(private val feedbackService: FeedbackApi) {

    fun getActiveFeedback(token: String): CallLiveData<ApiResponse<ArrayList<ActiveFeedback>>> = feedbackService.getActiveFeedback()

    fun submitFeedback(token: String, params: RequestBody) = feedbackService.submitFeedback(params)

}
