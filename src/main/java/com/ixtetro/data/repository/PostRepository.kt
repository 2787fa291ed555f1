/*
 * Submits a prepared request body to addReferredUser and returns the resulting Single; the class
 * adds nothing to the call.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Single
import okhttp3.RequestBody

class PostRepository(
    private val networkService: RalrelorApi
) {

    fun submit(params: RequestBody): Single<ApiResponse<Any>> {
        return networkService.addReferredUser(params)
    }

}
