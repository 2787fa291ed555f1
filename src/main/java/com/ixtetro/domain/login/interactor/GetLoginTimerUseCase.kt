/*
 * The timer is read from SplashRepository, not LoginRepository; getLoginTimer takes no input and
 * returns that repository's Single as is.
 */
package com.ixtetro.domain.login.interactor

import com.ixtetro.domain.login.entity.LoginTimerEntity
import com.ixtetro.domain.splash.repository.SplashRepository

import io.reactivex.Single

class GetLoginTimerUseCase constructor(
    private val splashRepository: SplashRepository
) {

    fun getLoginTimer(): Single<LoginTimerEntity> {
        return splashRepository.getLoginTimer()
    }
}
