/*
 * Turns the API response for a sequence of onboarding steps into an OnBoardingStepsEntity. map
 * builds the top-level entity and hands the step list to mapSteps. mapSteps converts each step
 * together with its items, optional progress details and optional collapsing details. Unlike
 * OnBoardingMapper, most nested strings and flags are copied as they are. Only a step's image,
 * message, isActive, isSubmitted and item list get fallbacks, along with the top-level
 * isFinalSubmit.
 */
package com.ixtetro.data.onboarding.mapper

import com.ixtetro.data.onboarding.model.ApiOnBoardingStep
import com.ixtetro.data.onboarding.model.ApiOnBoardingSteps
import com.ixtetro.domain.onboarding.entity.CollapsingDetailsEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepItemEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.domain.onboarding.entity.ProgressEntity

class OnBoardingStepsMapper {

    /**
     * A null step list yields an empty list rather than null, so callers can iterate stepEntities
     * without a null check.
     */
    private fun mapSteps(steps: List<ApiOnBoardingStep>?): List<OnBoardingStepEntity> {
        return steps?.map {
            // Within each step, progressDetails and collapsingDetails stay null when absent.
            // collapsingItem is read with a plain let, so it is treated as present whenever
            // collapsingDetails exists. Its item is built with the same field copy used for
            // stepsItems.
            OnBoardingStepEntity(
                    type = it.type,
                    title = it.title,
                    image = it.image ?: "",
                    message = it.message ?: "",
                    isActive = it.isActive ?: false,
                    isSubmitted = it.isSubmitted ?: false,
                    stepsItemEntities = it.stepsItems?.map { item ->
                        OnBoardingStepItemEntity(
                                id = item.id,
                                code = item.code,
                                title = item.title,
                                subTitle = item.subTitle,
                                type = item.type,
                                isActive = item.isActive
                        )
                    } ?: emptyList(),
                    isMultiSelect = it.isMultiSelect,
                    progressEntityDetails = it.progressDetails?.let { progress ->
                        ProgressEntity(
                                image = progress.image,
                                message = progress.message
                        )
                    },
                    errorMessage = it.errorMessage,
                    collapsingDetails = it.collapsingDetails?.let { collapsing ->
                        CollapsingDetailsEntity(
                                collapsingIndex = collapsing.collapsingIndex,
                                collapsingItem = collapsing.collapsingItem.let { item ->
                                    OnBoardingStepItemEntity(
                                            id = item.id,
                                            code = item.code,
                                            title = item.title,
                                            subTitle = item.subTitle,
                                            type = item.type,
                                            isActive = item.isActive
                                    )
                                }
                        )
                    }
            )
        } ?: emptyList()
    }

    /**
     * isFinalSubmit is the only field defaulted here, to false. askQuestion and the ask-button
     * text and messages pass through unchanged, including when they are null.
     */
    fun map(srcObject: ApiOnBoardingSteps): OnBoardingStepsEntity {
        return OnBoardingStepsEntity(
                stepEntities = mapSteps(srcObject.steps),
                askQuestion = srcObject.askQuestion,
                askButtonText = srcObject.askButtonText,
                askButtonActiveMessage = srcObject.askButtonActiveMessage,
                askButtonInactiveMessage = srcObject.askButtonInactiveMessage,
                isFinalSubmit = srcObject.isFinalSubmit ?: false
        )
    }
}
