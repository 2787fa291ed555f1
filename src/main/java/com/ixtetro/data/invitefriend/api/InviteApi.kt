/*
 * Declares the Retrofit GET calls for invite content, each emitting one ApiResponse around a
 * Gson-mapped model through an RxJava Single.
 */
package com.ixtetro.data.invitefriend.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.invitefriend.howitwork.model.ApiHowItWorkData
import com.ixtetro.data.invitefriend.invitedetail.model.ApiInviteDetail
import io.reactivex.Single
import retrofit2.http.GET

interface InviteApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @GET( "/v4/student/new-invite" )
    fun getNewInvite() : Single<ApiResponse<ApiInviteDetail>>

    @GET( "/v4/student/how-it-works" )
    fun getHowItWork() : Single<ApiResponse<ApiHowItWorkData>>

}
