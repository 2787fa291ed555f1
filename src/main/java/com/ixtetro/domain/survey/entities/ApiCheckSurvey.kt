package com.ixtetro.domain.survey.entities

/**
 * API model of the survey check (whether a survey waits for the student), which the app passes on
 * without reading its fields.
 */
class ApiCheckSurvey
