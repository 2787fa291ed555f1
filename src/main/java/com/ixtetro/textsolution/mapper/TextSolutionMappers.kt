/*
 * Extension functions that map domain entities onto the models the text-solution and video-page
 * screens use.
 */
package com.ixtetro.textsolution.mapper

import com.ixtetro.domain.textsolution.entities.MicroConceptEntity
import com.ixtetro.domain.videoPage.entities.TabDataEntity
import com.ixtetro.textsolution.model.TextSolutionMicroConcept
import com.ixtetro.videoPage.model.TabData

/**
 * Declared on a nullable receiver, so each field is read with a safe call and becomes null when
 * the entity is missing.
 */
fun MicroConceptEntity?.toMicroConcept(): TextSolutionMicroConcept {
    return TextSolutionMicroConcept(
            this?.mcId,
            this?.chapter,
            this?.mcClass,
            this?.mcCourse,
            this?.mcSubtopic,
            this?.mcQuestionId,
            this?.mcAnswerId,
            this?.mcVideoDuration,
            this?.mcText,
            this?.mcVideoId
    )
}

/**
 * Copies only key and value.
 */
fun TabDataEntity.toTabData(): TabData {
    return TabData(key = key, value = value)
}
