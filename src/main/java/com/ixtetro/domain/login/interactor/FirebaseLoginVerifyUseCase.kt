/*
 * verifyFirebaseLogin unpacks the country code, opt-in flag and token from Param into
 * verifyUserWithPin and returns that Single without change.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.VerifyUserEntity

import io.reactivex.Single

class FirebaseLoginVerifyUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun verifyFirebaseLogin(param: Param): Single<VerifyUserEntity> {
        return loginRepository.verifyUserWithPin(param.countryCode, param.isOptin, param.token)
    }

    /**
     * Fields reach the repository in declaration order: countryCode, isOptin, token.
     */
    @Keep
    data class Param(val countryCode: String, val isOptin: Boolean, val token: String)
}
