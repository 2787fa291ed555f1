/*
 * Declares one Retrofit POST that sends a raw request body and reports only completion or error.
 */
package com.ixtetro.data.sharing

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SharingApi {

    @POST("v1/sharing/whatsapp")
    fun shareWhatsapp(@Body body: RequestBody): Completable

}
