/*
 * Loads the micro-concepts for a class, course, chapter and sub-topic by delegating to the
 * injected repository.
 */
package com.ixtetro.domain.microconcept

import androidx.annotation.Keep
import io.reactivex.Single

class GetMicroConcepts(
    private val microConceptRepository: MicroConceptRepository
) {

    fun execute(param: Param): Single<List<MicroConceptEntity>> {
        // Param declares course before chapter, but the repository takes chapter before course, so
        // the fields are mapped here by name.
        return microConceptRepository.getMicroConcepts(param.clazz, param.chapter, param.course, param.subTopic)
    }

    @Keep
    data class Param(
        val clazz: String,
        val course: String,
        val chapter: String,
        val subTopic: String
    )
}
