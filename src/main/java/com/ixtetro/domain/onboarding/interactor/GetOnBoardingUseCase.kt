/*
 * A thin pass-through: the params' type and code go straight to
 * OnBoardingRepository.getOnBoarding, and its Single is returned as it is.
 */
package com.ixtetro.domain.onboarding.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.repository.OnBoardingRepository
import io.reactivex.Single

/** Loads the onboarding screen for a type and code. */
class GetOnBoardingUseCase(private val onBoardingRepository: OnBoardingRepository) {

    /**
     * type becomes the repository's pageId and code its variantId, and either may be null.
     */
    fun execute(param: GetOnBoardingParams): Single<OnBoardingEntity> =
        onBoardingRepository.getOnBoarding(param.type, param.code)

    @Keep
    data class GetOnBoardingParams(val type: String?, val code: String?)
}
