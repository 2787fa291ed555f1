package com.ixtetro.scheduledquiz.data.remote.network.service

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.scheduledquiz.di.model.QuizData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The scheduled quiz service. The tree names no path for it; it is named after its method, in the
 * style of the app's other calls.
 */
interface ScheduledQuizDataSource {

    @POST("v1/scheduled-quiz/fetch-quiz-data")
    suspend fun fetchQuizData(@Body body: RequestBody): ApiResponse<QuizData>
}
