package com.ixtetro.domain.survey.entities

import com.google.gson.annotations.SerializedName

/**
 * API model of the survey check: the id of the survey that waits for the student, null when none
 * does.
 */
class ApiCheckSurvey(
    @SerializedName("survey_id")
    val surveyId: Long?
)
