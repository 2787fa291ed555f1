package com.ixtetro.watchedvideo.data.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.profile.watchedvideo.entities.WatchedVideoListEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The watch history's calls; no path for them is named in the tree, so each is named after its method. */
interface WatchedVideoService {

    @GET("v1/student/get-watched-videos")
    fun getWatchedVideos(@Query("page") page: Int): Single<ApiResponse<WatchedVideoListEntity>>

    @FormUrlEncoded
    @POST("v1/student/update-watched-video")
    fun updateWatchedVideo(
        @Field("question_id") questionId: String,
        @Field("screen_name") screenName: String,
        @Field("is_liked") isLiked: Boolean
    ): Completable
}
