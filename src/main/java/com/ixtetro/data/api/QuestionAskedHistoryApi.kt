/*
 * Fetches question history from a full URL the caller passes through @Url. The payload type is
 * declared nullable, so callers handle a null details object.
 */
package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryDetails
import com.ixtetro.data.network.CallLiveData

import retrofit2.http.GET
import retrofit2.http.Url

interface QuestionAskedHistoryApi {
    @GET
    fun getQuestionAskedHistory(@Url url: String): CallLiveData<ApiResponse<QuestionAskedHistoryDetails?>>
}
