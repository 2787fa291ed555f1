package com.ixtetro.data.api

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.DoubtP2PData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's main API as the repositories and the DI module name it: [MainApi]'s endpoints, and the
 * personalisation parameters that [com.ixtetro.data.repository.ConfigRepository] submits.
 */
interface RalrelorApi : MainApi {

    /** Sends the personalisation parameters that pick the student's active slots. */
    @POST("v1/personalize/submit-params")
    fun submitParams(@Body params: RequestBody): Completable

    /** Opens a peer discussion room (Doubt pe Charcha) for an asked question. */
    @POST("v1/p2p/connect")
    fun connectP2P(@Body params: RequestBody): Single<ApiResponse<DoubtP2PData>>
}
