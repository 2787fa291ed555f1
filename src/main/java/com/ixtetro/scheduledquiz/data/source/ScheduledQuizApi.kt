package com.ixtetro.scheduledquiz.data.source

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.scheduledquiz.di.model.QuizData
import okhttp3.RequestBody

/** The server side of the scheduled quiz: the quizzes scheduled for the student. */
interface ScheduledQuizApi {

    suspend fun fetchQuizData(body: RequestBody): ApiResponse<QuizData>
}
