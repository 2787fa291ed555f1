package com.ixtetro.domain.session.repository

import io.reactivex.Completable
import io.reactivex.Single

/** The student's sign-in session: whether a student is signed in, and signing out. */
interface SessionRepository {

    fun isLoggedIn(): Single<Boolean>

    fun logout(): Completable
}
