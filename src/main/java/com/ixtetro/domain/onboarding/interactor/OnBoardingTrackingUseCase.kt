package com.ixtetro.domain.onboarding.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository
import io.reactivex.Single

/** Submits the items chosen on an onboarding screen and returns the next screen. */
class OnBoardingTrackingUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun execute(param: SubmitOnBoardingParams): Single<OnBoardingEntity> =
        onBoardingRepository.submitOnBoarding(param.title, param.type, param.code)

    @Keep
    data class SubmitOnBoardingParams(val title: List<String>, val type: String, val code: List<String>)
}
