/*
 * Fetches the available languages for a device id given in the path.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiLanguage
import com.ixtetro.data.remote.models.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface LanguageApi {

    /**
     * udid has a nullable type, but Retrofit will not build a request with a null path value, so
     * callers must pass a value.
     */
    @GET("v2/language/get-list/{udid}")
    fun getLanguageList(
        @Path("udid") udid: String?
    ): CallLiveData<ApiResponse<ApiLanguage>>

}
