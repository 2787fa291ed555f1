/*
 * Declares the Retrofit endpoints for student surveys, returning RxJava types. checkSurvey and
 * getSurveyDetails each emit one wrapped ApiResponse, while submitFeedback emits only completion
 * or an error.
 */
package com.ixtetro.data.survey.api

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.domain.survey.entities.ApiCheckSurvey
import com.ixtetro.domain.survey.entities.ApiSurvey
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SurveyApi {
    @GET("v1/student/check-survey-by-user")
    fun checkSurvey(): Single<ApiResponse<ApiCheckSurvey>>

    /**
     * surveyId fills the {survey_id} segment of the path.
     */
    @GET("v1/student/get-survey-details/{survey_id}")
    fun getSurveyDetails(
        @Path("survey_id")
        surveyId: Long
    ): Single<ApiResponse<ApiSurvey>>

    @PUT("v1/student/store-survey-feedback")
    fun submitFeedback(@Body body: RequestBody): Completable
}
