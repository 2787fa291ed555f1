/*
 * Passes contest requests straight through to the contest service, returning each call as a
 * CallLiveData of an ApiResponse without caching or transforming anything.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.ContestApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.ContestList
import com.ixtetro.data.remote.models.DailyPrize
import java.util.ArrayList

class DailyPrizeRepository(private val dailyPrizeService: ContestApi) {

    /**
     * Returns the service's call object as is, so observers receive the raw list of active
     * contests.
     */
    fun getContestList(token:String): CallLiveData<ApiResponse<ArrayList<ContestList>>> {
        return dailyPrizeService.getActiveContests()
    }

    fun getDailyPrize(token: String,contestId:String): CallLiveData<ApiResponse<DailyPrize>>{
        return dailyPrizeService.getDailyPrize(contestId)
    }
}
