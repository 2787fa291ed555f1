package com.ixtetro.domain.videoPage.entities

import androidx.annotation.Keep

/** The next micro concept after a video; every field is null when the server sent none. */
@Keep
data class MicroConceptEntity(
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
