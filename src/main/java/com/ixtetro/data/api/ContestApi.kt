/*
 * Describes the contest endpoints: one contest by id and the list of active contests. Both return
 * CallLiveData.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ContestList
import com.ixtetro.data.remote.models.DailyPrize

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path

interface ContestApi {

    /**
     * contestId fills {contest_id}, so "12" calls /v3/contest/get/12 from the host root.
     */
    @GET("/v3/contest/get/{contest_id}")
    fun getDailyPrize(@Path("contest_id") contestId: String): CallLiveData<ApiResponse<DailyPrize>>

    @GET("/v3/contest/get-active")
    fun getActiveContests(): CallLiveData<ApiResponse<ArrayList<ContestList>>>

}
