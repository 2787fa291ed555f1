/*
 * Fetches a one-time password for a mobile number by passing the call straight to the login
 * repository.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.entity.GetOtpEntity
import com.ixtetro.domain.login.repository.LoginRepository
import io.reactivex.Single

class GetOtpInteractor(
    private val loginRepository: LoginRepository
) {
    fun fetchOtp(param: String): Single<GetOtpEntity> = loginRepository.getOtp(param)
}
