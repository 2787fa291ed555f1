/*
 * Exposes three AppApi video lookups keyed by question id: a validity date, download options and a
 * rental license.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.VideoDownloadResponse
import com.ixtetro.data.remote.models.VideoLicenseResponse
import io.reactivex.Observable
import java.util.Date
import retrofit2.Call

class VideoRepository(private val microService: AppApi) {

    /**
     * A Retrofit Call sends nothing until the caller runs execute or enqueue, and each Call runs
     * once.
     */
    fun getQuestionDate(questionId: String): Call<Date> = microService.getVideoValidity(questionId)

    fun getVideoDownload(questionId: String): Observable<VideoDownloadResponse> = microService.getVideoDownloadOptions(questionId)

    fun getVideoLicense(questionId: String): Observable<VideoLicenseResponse> = microService.getRentalLicense(questionId)
}
