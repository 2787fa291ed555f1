/*
 * changePin hands the pin from its Param to LoginRepository.requestLoginPin and returns that
 * Single as is, with no mapping of its own.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.LoginPinEntity

import io.reactivex.Single

class ChangeLoginPinUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun changePin(param: Param): Single<LoginPinEntity> {
        return loginRepository.requestLoginPin(param.pin)
    }

    /**
     * Wraps the single pin string the call needs.
     */
    @Keep
    data class Param(val pin: String)
}
