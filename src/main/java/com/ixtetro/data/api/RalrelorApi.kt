package com.ixtetro.data.api

import io.reactivex.Completable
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
}
