package com.ixtetro.data.topicbooster

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The related live classes of a video's question; no address of this call is named in the tree, so it is named after the call. */
interface TopicBoosterService {

    @GET("v1/answers/similar-live-class/{question_id}")
    fun getVideoPageSimilarLiveClass(
        @Path("question_id") questionId: String,
        @Query("status") status: String
    ): Single<ApiResponse<ApiVideoPageSimilarLiveClass>>
}
