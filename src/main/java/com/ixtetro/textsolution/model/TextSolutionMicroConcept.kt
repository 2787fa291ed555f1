package com.ixtetro.textsolution.model

/** The next micro concept shown after a text solution; every field is null when there is none. */
data class TextSolutionMicroConcept(
    val mcId: String?,
    val chapter: String?,
    val mcClass: String?,
    val mcCourse: String?,
    val mcSubtopic: String?,
    val mcQuestionId: String?,
    val mcAnswerId: String?,
    val mcVideoDuration: String?,
    val mcText: String?,
    val mcVideoId: String?
)
