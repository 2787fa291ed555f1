/*
 * Records quiz attempts in an in-memory list and finds them by test id. Both operations are
 * wrapped in Rx sources, so nothing runs until the caller subscribes.
 */
package com.ixtetro.data.attempt

import com.ixtetro.data.common.model.test.AttemptedTestModel
import com.ixtetro.domain.common.repository.AttemptedTestRepository
import com.ixtetro.domain.common.entities.model.AttemptedTest
import io.reactivex.Completable
import io.reactivex.Single

class AttemptedTestRepositoryImpl : AttemptedTestRepository {

    // Attempts are only kept in memory for the lifetime of this instance
    private val attemptedTests = mutableListOf<AttemptedTestModel>()

    override fun markTestAttempted(testId: Int, subscriptionId: Int): Completable {
        // The add runs again on every subscription, so subscribing twice or marking the same test
        // twice stores duplicate entries.
        return Completable.create {
            attemptedTests.add(AttemptedTestModel(testId, subscriptionId))
            it.onComplete()
        }
    }

    override fun getAttemptedTest(testId: Int): Single<AttemptedTest> {
        return Single.create {
            // If a test id is duplicated, the first recorded subscriptionId is returned. A missing
            // id fails the Single instead of emitting a value.
            val attemptedTest = attemptedTests.firstOrNull { it.testId == testId }
            if (attemptedTest != null) {
                it.onSuccess(AttemptedTest(attemptedTest.testId, attemptedTest.subscriptionId))
            } else {
                it.onError(Throwable("Quiz Not attempted before"))
            }
        }
    }
}
