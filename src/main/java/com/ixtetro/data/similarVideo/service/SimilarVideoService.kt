package com.ixtetro.data.similarVideo.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.videoPage.model.ApiVideoPagePlaylist
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The similar videos of a question, the same sheet as MainApi's getSimilarBottomSheet. */
interface SimilarVideoService {

    @GET("v1/answers/similar-bottom-sheet/{question_id}")
    fun getSimilarVideos(@Path("question_id") questionId: String): Single<ApiResponse<ApiVideoPagePlaylist>>
}
