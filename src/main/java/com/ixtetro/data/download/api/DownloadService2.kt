/*
 * Retrofit GET calls that take the full request URL at call time and emit the raw response body.
 */
package com.ixtetro.data.download.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService2 {

    @GET
    fun downloadIcon(@Url iconUrl: String): Single<ResponseBody>

    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
