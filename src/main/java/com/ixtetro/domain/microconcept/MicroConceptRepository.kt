/*
 * Declares the source that GetMicroConcepts reads micro-concepts from, returned as one
 * asynchronous list.
 */
package com.ixtetro.domain.microconcept

import io.reactivex.Single

interface MicroConceptRepository {

    fun getMicroConcepts(clazz: String, chapter: String, course: String, subTopic: String): Single<List<MicroConceptEntity>>
}
