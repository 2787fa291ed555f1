package com.ixtetro.domain.common.interactor

import com.ixtetro.domain.common.repository.AttemptedTestRepository
import io.reactivex.Completable

/**
 * Records that the student attempted a quiz, under the subscription the attempt ran in.
 */
class AddQuizIdToAttemptedList(private val repository: AttemptedTestRepository) {
    fun execute(testId: Int, subscriptionId: Int): Completable = repository.markTestAttempted(testId, subscriptionId)
}
