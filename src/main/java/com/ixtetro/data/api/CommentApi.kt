/*
 * Describes the comment endpoints as a Retrofit interface: list, like, report, add and remove
 * comments on an entity. Most methods return CallLiveData and need its call adapter registered.
 * getCommentsRx reads the same list through RxJava instead. Posting a comment is a multipart
 * upload, while the other writes send a prepared request body.
 */
package com.ixtetro.data.api

import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.Comment

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {

    /**
     * page is sent as a string. A null filter is left out of the query, so the server receives
     * only the page.
     */
    @GET("v3/comment/get-list-by-entity/{entity_type}/{entity_id}")
    fun getComments(
        @Path("entity_type") entity_type: String,
        @Path("entity_id") entity_id: String,
        @Query("page") page: String,
        @Query("filter") filter: String?
    ): CallLiveData<ApiResponse<ArrayList<Comment?>>>

    @POST("/v2/comment/like")
    fun likeComment(@Body body: RequestBody): CallLiveData<ApiResponse<Any>>

    @POST("v2/comment/report")
    fun reportComment(@Body body: RequestBody): CallLiveData<ApiResponse<Any>>

    /**
     * Builds a multipart form. Each RequestBody annotated with a name becomes a named part. The
     * two MultipartBody.Part values carry their own headers, so they have no name here. Retrofit
     * skips any part passed as null, so a text-only comment can set file, extraFile, isDoubt and
     * offset to null.
     */
    @Multipart
    @POST("v7/comment/add")
    fun addComment(
        @Part("entity_type") entityType: RequestBody,
        @Part("entity_id") entityId: RequestBody,
        @Part("detail_id") detailId: RequestBody,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part extraFile: MultipartBody.Part?,
        @Part("is_doubt") isDoubt: RequestBody?,
        @Part("offset") offset: RequestBody?
    ): CallLiveData<ApiResponse<Comment>>

    @POST("v2/comment/remove")
    fun removeComment(@Body body: RequestBody): CallLiveData<ApiResponse<Any>>

    /**
     * Calls the same URL as getComments, but with no filter and through an Observable. It emits
     * the list once and then completes.
     */
    @GET("v3/comment/get-list-by-entity/{entity_type}/{entity_id}")
    fun getCommentsRx(
        @Path("entity_type") entityType: String,
        @Path("entity_id") entityId: String,
        @Query("page") page: String
    ): Observable<ApiResponse<ArrayList<Comment?>>>
}
