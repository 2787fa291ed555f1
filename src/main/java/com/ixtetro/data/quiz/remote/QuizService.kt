/*
 * Retrofit declaration for fetching one page of active quizzes, each wrapped as API quiz details
 * inside an ApiResponse envelope.
 */
package com.ixtetro.data.quiz.remote

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.quizLibrary.model.ApiQuizDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface QuizService {
    @GET("v9/testseries/active")
    fun getActiveQuizzes(@Query("page") page: Int): Single<ApiResponse<List<ApiQuizDetails>>>
}
