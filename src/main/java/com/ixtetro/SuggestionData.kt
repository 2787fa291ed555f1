package com.ixtetro

/**
 * API model of the course search's suggestions (CourseApi.getAutoSuggest); the app passes it on
 * without reading its fields.
 */
class SuggestionData
