/*
 * Fetches the list of student classes for a language code given in the path, returned through
 * CallLiveData.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.StudentClass

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path

interface StudentClassApi {

    /**
     * lng_code fills {lng_code}, so "en" calls v4/class/get-list/en under the base URL.
     */
    @GET("v4/class/get-list/{lng_code}")
    fun getClassList(@Path("lng_code") lng_code: String): CallLiveData<ApiResponse<ArrayList<StudentClass>>>

}
