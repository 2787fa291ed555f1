package com.ixtetro.noticeboard.data

import com.ixtetro.data.remote.models.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The notice board's notices. The tree names no path for this call; it is named after its method,
 * in the style of the other stand-in calls.
 */
interface NoticeBoardService {

    @GET("v1/noticeboard/get-notices")
    fun getNotices(): Single<ApiResponse<ArrayList<NoticeItem>>>
}
