package com.ixtetro.domain.common.interactor

import com.ixtetro.domain.common.entities.model.AttemptedTest
import com.ixtetro.domain.common.repository.AttemptedTestRepository
import io.reactivex.Single

/**
 * Looks up the student's attempt of a quiz; fails when the quiz was not attempted.
 */
class CheckQuizAttempted(private val repository: AttemptedTestRepository) {
    fun execute(testId: Int): Single<AttemptedTest> = repository.getAttemptedTest(testId)
}
