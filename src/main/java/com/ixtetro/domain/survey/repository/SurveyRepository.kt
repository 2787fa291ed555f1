package com.ixtetro.domain.survey.repository

import com.ixtetro.domain.survey.entities.ApiCheckSurvey
import com.ixtetro.domain.survey.entities.ApiSurvey
import io.reactivex.Completable
import io.reactivex.Single

/** The student surveys: whether one waits, its details, and an answer to one of its questions. */
interface SurveyRepository {

    fun checkSurvey(): Single<ApiCheckSurvey>

    fun getSurveyDetails(surveyId: Long): Single<ApiSurvey>

    fun submitFeedback(surveyId: Long, questionId: Long?, feedback: String?): Completable
}
