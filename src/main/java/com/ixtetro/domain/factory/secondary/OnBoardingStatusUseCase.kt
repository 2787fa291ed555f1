package com.ixtetro.domain.factory.secondary

import com.ixtetro.domain.splash.repository.SplashRepository
import com.ixtetro.domain.splash.repository.OnboardingStatus
import io.reactivex.Single

/**
 * The signed-in student's onboarding state and profile, as the server knows them.
 */
class OnBoardingStatusUseCase(private val splashRepository: SplashRepository) {

    fun execute(param: Unit): Single<OnboardingStatus> = splashRepository.getOnboardingStatus()
}
