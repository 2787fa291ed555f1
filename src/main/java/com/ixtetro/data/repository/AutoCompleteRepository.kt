package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AutoCompleteQuestion

import okhttp3.RequestBody

/**
 * The return types are passed through from RalrelorApi unchanged.
 */
class AutoCompleteRepository(private val networkService: RalrelorApi) {

    fun getAutoCompleteQuestion(params: RequestBody): e.b.q<ApiResponse<AutoCompleteQuestion>> =
        networkService.getAutoCompleteQuestion(params)

    /**
     * The feedback call yields e.b.b_2 with no response payload.
     */
    fun submitAutoCompleteFeedback(params: RequestBody): e.b.b_2 =
        networkService.submitAutoCompleteFeedback(params)

}
