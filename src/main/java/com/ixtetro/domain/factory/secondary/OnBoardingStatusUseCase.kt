package com.ixtetro.domain.factory.secondary

import com.ixtetro.data.onboarding.model.ApiOnBoardingStatus
import com.ixtetro.data.onboarding.service.OnBoardingService
import io.reactivex.Single

/**
 * The signed-in student's onboarding state and the class and language it set up, as the server
 * knows them.
 */
class OnBoardingStatusUseCase(private val onBoardingService: OnBoardingService) {

    fun execute(param: Unit): Single<ApiOnBoardingStatus> = onBoardingService.getOnBoardingStatus().map { it.data }
}
