/*
 * Maps an OnBoardingStepsEntity to OnBoardingSteps. Each step entity becomes a row that carries
 * its place among the numbered steps and the total count. Each of its items becomes an
 * OnBoardingStepItem. A null step list gives no rows. A collapsing item, when present, is mapped
 * like the others and then marked with a right arrow.
 */
package com.ixtetro.ui.onboarding.state

import com.ixtetro.domain.onboarding.entity.OnBoardingStepItemEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingStepsEntity
import com.ixtetro.ui.onboarding.model.CollapsingDetails
import com.ixtetro.ui.onboarding.model.OnBoardingStep
import com.ixtetro.ui.onboarding.model.OnBoardingStepItem
import com.ixtetro.ui.onboarding.model.OnBoardingSteps
import com.ixtetro.ui.onboarding.model.Progress

/**
 * Turns the server's steps into the rows of the steps screen. A step without items is the greeting
 * header; the others are numbered from 1 in order, and only the active step starts expanded.
 */
class OnboardingStepsStateMapper {

    fun map(entity: OnBoardingStepsEntity): OnBoardingSteps {
        val entities = entity.stepEntities.orEmpty()
        // Adds one to the number of steps that have items: with one header and three steps,
        // totalSteps is 4 while currentStep runs from 1 to 3.
        val totalSteps = entities.count { it.stepsItemEntities.isNotEmpty() } + 1
        // The counter is changed inside map, which walks the list in order, so numbering follows
        // list order. A header before any step gets 0; a header placed after the second step gets
        // 2, because headers do not advance the counter.
        var stepNumber = 0
        return OnBoardingSteps(
            stepEntities = entities.map {
                val isHeader = it.stepsItemEntities.isEmpty()
                if (!isHeader) stepNumber++
                OnBoardingStep(
                    type = it.type,
                    title = it.title,
                    image = it.image,
                    message = it.message,
                    isActive = it.isActive,
                    isSubmitted = it.isSubmitted,
                    stepsItemList = it.stepsItemEntities.map(::mapItem),
                    isMultiSelect = it.isMultiSelect,
                    progressEntityDetails = it.progressEntityDetails?.let { progress -> Progress(progress.image, progress.message) },
                    errorMessage = it.errorMessage,
                    isExpanded = it.isActive,
                    currentStep = stepNumber,
                    totalSteps = totalSteps,
                    collapsingDetails = it.collapsingDetails?.let { collapsing ->
                        CollapsingDetails(collapsing.collapsingIndex, mapItem(collapsing.collapsingItem).apply { rightArrow = true })
                    },
                    viewType = if (isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_STEP
                )
            },
            askQuestion = entity.askQuestion,
            askButtonText = entity.askButtonText,
            askButtonActiveMessage = entity.askButtonActiveMessage,
            askButtonInactiveMessage = entity.askButtonInactiveMessage
        )
    }

    /**
     * Every item gets VIEW_TYPE_STEP and no arrow; only the collapsing item has its arrow turned
     * on afterwards.
     */
    private fun mapItem(item: OnBoardingStepItemEntity) = OnBoardingStepItem(
        id = item.id,
        code = item.code,
        title = item.title,
        subTitle = item.subTitle,
        type = item.type,
        isActive = item.isActive,
        rightArrow = false,
        viewType = VIEW_TYPE_STEP
    )

    /**
     * OnBoardingStepsAdapter compares viewType against VIEW_TYPE_HEADER only, so any other value
     * is drawn as a step row.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_STEP = 1
    }
}
