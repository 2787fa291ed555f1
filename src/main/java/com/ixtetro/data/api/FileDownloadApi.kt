/*
 * Downloads the body at a caller-supplied URL as one raw ResponseBody through a Single.
 */
package com.ixtetro.data.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadApi {
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
