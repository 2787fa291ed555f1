package com.ixtetro.data.common.model.test

/**
 * A quiz the student attempted, with the subscription the attempt ran in.
 */
data class AttemptedTestModel(val testId: Int, val subscriptionId: Int)
