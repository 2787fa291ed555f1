/*
 * Forwards FAQ lookups to RalrelorApi.getFaq, passing both nullable arguments, url and questionId,
 * through unchanged, null included.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiFaqData
import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Single

class FaqRepository(private val networkService: RalrelorApi) {

    fun getFaq(url: String?, questionId: String?):
            Single<ApiResponse<ApiFaqData>> = networkService.getFaq(url, questionId)
}
