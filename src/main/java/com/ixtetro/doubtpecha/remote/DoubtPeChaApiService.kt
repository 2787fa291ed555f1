package com.ixtetro.doubtpecha.remote

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.DoubtP2PQuestionThumbnail
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The doubt discussion (doubt pe charcha) service RepositoryProvider builds for ChatRepository.
 * The tree names no path for these calls; they are named after their methods, under v1/p2p/.
 */
interface DoubtPeChaApiService {

    @GET("v1/p2p/question-thumbnail/{questionId}")
    fun getQuestionThumbnail(@Path("questionId") questionId: String): Single<ApiResponse<DoubtP2PQuestionThumbnail>>
}
