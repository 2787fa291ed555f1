/*
 * verifyTrueCallerLogin forwards all eight Param fields to verifyUserDetails in declaration order
 * and returns its Single unchanged.
 */
package com.ixtetro.domain.login.interactor

import androidx.annotation.Keep

import com.ixtetro.domain.login.repository.LoginRepository
import com.ixtetro.domain.login.entity.VerifyUserEntity

import io.reactivex.Single

class TrueCallerLoginVerifyUseCase constructor(
    private val loginRepository: LoginRepository
) {

    fun verifyTrueCallerLogin(param: Param): Single<VerifyUserEntity> {
        return loginRepository.verifyUserDetails(
            param.payload,
            param.signature,
            param.isOptin,
            param.status,
            param.accessToken,
            param.phone,
            param.name,
            param.countryCide
        )
    }

    /**
     * Only payload, signature and isOptin are required; status defaults to false and the string
     * fields default to empty strings, though the nullable ones may still be passed null
     * explicitly.
     */
    @Keep
    data class Param(
        val payload: String,
        val signature: String,
        val isOptin: Boolean,
        val status: Boolean? = false,
        val accessToken: String? = "",
        val phone: String? = "",
        val name: String? = "",
        val countryCide: String = ""
    )
}
