package com.ixtetro.domain.microconcept

/**
 * A micro concept of a subtopic, as GetMicroConcepts hands it on; nothing reads its fields yet.
 */
class MicroConceptEntity
