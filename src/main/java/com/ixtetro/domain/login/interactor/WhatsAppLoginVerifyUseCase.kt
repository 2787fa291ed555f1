/*
 * verifyWhatsAppLogin passes Param's verification token and opt-in flag to
 * LoginRepository.verifyUser and returns its VerifyUserEntity Single unchanged.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.VerifyUserEntity

import io.reactivex.Single

class WhatsAppLoginVerifyUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun verifyWhatsAppLogin(param: Param): Single<VerifyUserEntity> {
        return loginRepository.verifyUser(param.verificationToken, param.isOptin)
    }

    /**
     * Both fields are required and non-null.
     */
    @Keep
    data class Param(val verificationToken: String, val isOptin: Boolean)
}
