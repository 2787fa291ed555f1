package com.ixtetro.domain.common.entities.model

/**
 * A quiz that the student has attempted, with the subscription the attempt ran under.
 */
data class AttemptedTest(val testId: Int, val subscriptionId: Int)
