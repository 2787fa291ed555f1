/*
 * Implements ScheduledQuizApi by forwarding each quiz-data fetch, request body unchanged, to the
 * injected service and returning its ApiResponse as is.
 */
package com.ixtetro.scheduledquiz.dao.repository

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizApi
import com.ixtetro.scheduledquiz.data.remote.network.service.ScheduledQuizDataSource
import com.ixtetro.scheduledquiz.di.model.QuizData
import okhttp3.RequestBody

class ScheduledQuizRemoteDataSourceImpl(private val scheduledQuizNotificationService: ScheduledQuizDataSource) :
    ScheduledQuizApi {

    override suspend fun fetchQuizData(body: RequestBody): ApiResponse<QuizData> {
        // Nothing is caught here, so exceptions from the service reach the caller.
        return scheduledQuizNotificationService.fetchQuizData(body)
    }
}
