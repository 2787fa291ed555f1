package com.ixtetro.domain.onboarding.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository
import io.reactivex.Single

/** Loads the onboarding steps (class, board, language ...) as they stand for the student. */
class OnBoardingStatusUseCase2(private val onBoardingRepository: OnBoardingRepository) {

    fun execute(param: Param): Single<OnBoardingStepsEntity> =
        onBoardingRepository.getOnBoardingSteps(param.type, param.code, param.stepCount, param.languageCode)

    @Keep
    data class Param(val type: String?, val code: String?, val stepCount: Int, val languageCode: String)
}
