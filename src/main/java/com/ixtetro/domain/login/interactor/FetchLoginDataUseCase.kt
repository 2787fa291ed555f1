/*
 * fetchLoginData ignores its Unit argument and returns the Single from getSavedCredentials, which
 * pairs a string map with a string, unchanged.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.repository.LoginRepository

import io.reactivex.Single

import java.util.HashMap

class FetchLoginDataUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun fetchLoginData(param: Unit): Single<Pair<HashMap<String, String>, String>> {
        return loginRepository.getSavedCredentials()
    }

}
