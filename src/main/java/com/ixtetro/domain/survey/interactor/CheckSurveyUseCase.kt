package com.ixtetro.domain.survey.interactor

import com.ixtetro.domain.survey.repository.SurveyRepository

/** Asks the server whether a survey waits for the signed-in student. */
class CheckSurveyUseCase(private val surveyRepository: SurveyRepository) {

    fun execute() = surveyRepository.checkSurvey()
}
