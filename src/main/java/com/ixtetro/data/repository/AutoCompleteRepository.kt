package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AutoCompleteQuestion

import okhttp3.RequestBody

/**
 * The return types are passed through from RalrelorApi unchanged.
 */
class AutoCompleteRepository(private val networkService: RalrelorApi) {

    fun getAutoCompleteQuestion(params: RequestBody): io.reactivex.Observable<ApiResponse<AutoCompleteQuestion>> =
        networkService.getSearchMatches(params)

    /**
     * The feedback call yields io.reactivex.Completable with no response payload.
     */
    fun submitAutoCompleteFeedback(params: RequestBody): io.reactivex.Completable =
        networkService.updateMatchResults(params)

}
