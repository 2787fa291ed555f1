package com.ixtetro.doubtpecha.remote

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.DoubtP2PMemberData
import com.ixtetro.data.remote.models.DoubtP2PQuestionThumbnail
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The doubt discussion (doubt pe charcha) service RepositoryProvider builds for ChatRepository.
 * The tree names no path for these calls; they are named after their methods, under v1/p2p/.
 */
interface DoubtPeChaApiService {

    @GET("v1/p2p/question-thumbnail/{questionId}")
    fun getQuestionThumbnail(@Path("questionId") questionId: String): Single<ApiResponse<DoubtP2PQuestionThumbnail>>

    @GET("v1/p2p/group-members/{roomId}")
    fun getGroupMembers(@Path("roomId") roomId: String): Single<ApiResponse<DoubtP2PMemberData>>

    @POST("v1/p2p/add-member")
    fun addMember(@Body params: RequestBody): Single<ApiResponse<DoubtP2PMemberData>>

    @POST("v1/p2p/disconnect-group")
    fun disconnectGroup(@Body params: RequestBody): Single<ApiResponse<Any>>

    @POST("v1/p2p/submit-feedback")
    fun submitFeedback(@Body params: RequestBody): Completable
}
