/*
 * clearLogin ignores its Unit argument and returns the Completable from clearLoginData, which
 * signals only completion or an error.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.repository.LoginRepository

import io.reactivex.Completable

class LoginCompletableUseCase constructor(
        private val loginRepository: LoginRepository
) {

    fun clearLogin(param: Unit): Completable {
        return loginRepository.clearLoginData()
    }
}
