/*
 * Retrofit endpoint that posts a prebuilt profile-update body; the Completable reports only
 * success or error.
 */
package com.ixtetro.data.updateprofile

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateProfileService {

    @POST("v4/student/update-profile")
    fun updateProfile(@Body requestBody: RequestBody): Completable
}
