package com.ixtetro.domain.onboarding.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository
import io.reactivex.Single

/** Submits the items chosen in one onboarding step and returns the steps that follow. */
class OnBoardingCompletionUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun execute(param: Param): Single<OnBoardingStepsEntity> =
        onBoardingRepository.submitOnBoardingStep(param.title, param.type, param.code, param.stepNumber)

    @Keep
    data class Param(val title: List<String>, val type: String, val code: List<String>, val stepNumber: Int)
}
