/*
 * Answers login state and logout from AppPreferences; fromCallable defers each preference call
 * until subscription, so it runs on the subscriber's scheduler.
 */
package com.ixtetro.data.session

import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.session.repository.SessionRepository
import io.reactivex.Completable
import io.reactivex.Single

class SessionRepositoryImpl(
        private val userPreference: AppPreferences
) : SessionRepository {

    override fun isLoggedIn(): Single<Boolean> {
        return Single.fromCallable { userPreference.getUserLoggedIn() }
    }

    override fun logout(): Completable {
        return Completable.fromCallable { userPreference.logout() }
    }
}
