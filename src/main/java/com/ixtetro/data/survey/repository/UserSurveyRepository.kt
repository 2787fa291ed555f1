/*
 * Implements SurveyRepository on top of SurveyApi. It unwraps the data field of each ApiResponse
 * and builds the feedback request body from its arguments.
 */
package com.ixtetro.data.survey.repository

import com.ixtetro.data.RequestUtils
import com.ixtetro.data.survey.api.SurveyApi
import com.ixtetro.domain.survey.entities.ApiCheckSurvey
import com.ixtetro.domain.survey.entities.ApiSurvey
import com.ixtetro.domain.survey.repository.SurveyRepository
import io.reactivex.Completable
import io.reactivex.Single

class UserSurveyRepository(private val userSurveyService: SurveyApi) :
        SurveyRepository {

    override fun checkSurvey(): Single<ApiCheckSurvey> {
        // RxJava 2's map rejects a null result, so a response whose data is null ends the Single
        // with an error.
        return userSurveyService.checkSurvey().map {
            it.data
        }
    }

    override fun getSurveyDetails(surveyId: Long): Single<ApiSurvey> {
        return userSurveyService.getSurveyDetails(surveyId).map {
            it.data
        }
    }

    override fun submitFeedback(surveyId: Long, questionId: Long?, feedback: String?): Completable {
        // Only non-null arguments become keys: submitFeedback(7, null, "ok") gives survey_id=7 and
        // feedback=ok, with no question_id.
        val map = hashMapOf<String, Any>()
        map["survey_id"] = surveyId
        questionId?.let {
            map["question_id"] = questionId
        }
        feedback?.let {
            map["feedback"] = feedback
        }
        return userSurveyService.submitFeedback(RequestUtils.toRequestBody(map))
    }
}
