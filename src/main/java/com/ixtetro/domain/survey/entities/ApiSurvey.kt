package com.ixtetro.domain.survey.entities

/**
 * API model of a survey's details, which the app passes on without reading its fields.
 */
class ApiSurvey
