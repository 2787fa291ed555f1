/*
 * Ends the session by returning the repository's logout Completable and ignores its Unit argument.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.repository.LoginRepository
import io.reactivex.Completable

class ClearLoginInteractor(
    private val loginRepository: LoginRepository
) {

    fun buildUseCaseCompletable(param: Unit): Completable = loginRepository.logout()
}
