/*
 * Declares the study-group HTTP endpoints as a Retrofit interface. Each call returns an RxJava
 * Single that emits one ApiResponse wrapping a typed model, or an error. The GET calls send only
 * query parameters or nothing at all. Every POST takes a RequestBody that the caller has already
 * built, so this interface fixes no field names for those bodies.
 */
package com.ixtetro.studygroup

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.SignedUrl
import com.ixtetro.studygroup.model.AcceptStudyGroupInvitation
import com.ixtetro.studygroup.model.CreateStudyGroup
import com.ixtetro.studygroup.model.CreateStudyGroupInfo
import com.ixtetro.studygroup.model.InvitedToStudyGroup
import com.ixtetro.studygroup.model.LeaveStudyGroup
import com.ixtetro.studygroup.model.StudyGroupInfo
import com.ixtetro.studygroup.model.StudyGroupList

import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StudyGroupApiService {
    /**
     * This is the only call whose inputs travel in the query string rather than in a body.
     */
    @GET("/v1/study-group/signed-upload-url")
    fun getSignedUploadUrl(
        @Query("content_type") contentType: String,
        @Query("file_name") fileName: String,
        @Query("file_ext") fileExt: String,
        @Query("mime_type") mimeType: String
    ): Single<ApiResponse<SignedUrl>>

    /**
     * Group details are fetched with a POST, so the group is named inside the body rather than in
     * the URL.
     */
    @POST("v1/study-group/group-info")
    fun getGroupInfo(@Body body: RequestBody): Single<ApiResponse<StudyGroupInfo>>

    @GET("v1/study-group/list-groups")
    fun getGroupList(): Single<ApiResponse<StudyGroupList>>

    /**
     * Its response is typed as LeaveStudyGroup, the same model that leaveStudyGroup returns.
     */
    @POST("v1/study-group/block")
    fun blockStudent(@Body body: RequestBody): Single<ApiResponse<LeaveStudyGroup>>

    @POST("v1/study-group/invitation-status")
    fun getInvitationStatus(@Body body: RequestBody): Single<ApiResponse<StudyGroupList>>

    /**
     * This shares its path with createStudyGroup; only the HTTP method, GET here and POST there,
     * selects the endpoint.
     */
    @GET("v1/study-group/create")
    fun getCreateStudyGroupInfo(): Single<ApiResponse<CreateStudyGroupInfo>>

    @POST("v1/study-group/invite")
    fun inviteToStudyGroup(@Body body: RequestBody): Single<ApiResponse<InvitedToStudyGroup>>

    @POST("v1/study-group/create")
    fun createStudyGroup(@Body body: RequestBody): Single<ApiResponse<CreateStudyGroup>>

    @POST("v1/study-group/leave")
    fun leaveStudyGroup(@Body body: RequestBody): Single<ApiResponse<LeaveStudyGroup>>

    @POST("v1/study-group/accept")
    fun acceptInvitation(@Body body: RequestBody): Single<ApiResponse<AcceptStudyGroupInvitation>>
}
