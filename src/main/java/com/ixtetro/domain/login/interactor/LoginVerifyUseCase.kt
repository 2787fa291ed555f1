/*
 * verifyLogin passes Param's session id, otp, opt-in flag, pin-inserted flag and pin to verifyOtp
 * in that order and returns its Single.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.VerifyUserEntity

import io.reactivex.Single

class LoginVerifyUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun verifyLogin(param: Param): Single<VerifyUserEntity> {
        return loginRepository.verifyOtp(
            param.sessionId,
            param.otp,
            param.isOptin,
            param.pinInserted,
            param.pin
        )
    }

    /**
     * pin is nullable, so callers may pass null, and it reaches verifyOtp as given.
     */
    @Keep
    data class Param(
        val sessionId: String,
        val otp: String,
        val isOptin: Boolean,
        val pinInserted: Boolean,
        val pin: String?
    )
}
