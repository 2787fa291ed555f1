/*
 * Contract for recording and reading one attempt record per integer test id, exposed through
 * RxJava types.
 */
package com.ixtetro.domain.common.repository

import com.ixtetro.domain.common.entities.model.AttemptedTest
import io.reactivex.Completable
import io.reactivex.Single

interface AttemptedTestRepository {

    fun markTestAttempted(testId: Int, count: Int): Completable

    fun getAttemptedTest(testId: Int): Single<AttemptedTest>
}
