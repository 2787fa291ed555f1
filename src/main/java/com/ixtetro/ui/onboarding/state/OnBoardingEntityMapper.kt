/*
 * Maps an OnBoardingEntity to OnBoardingData in one pass. Each submitted step becomes a progress
 * item whose side lines and colours depend on its position and on whether it and the next step are
 * active. Each option becomes a single- or multi-select item, chosen by the entity's isMultiSelect
 * flag. The remaining fields are copied across unchanged.
 */
package com.ixtetro.ui.onboarding.state

import com.ixtetro.R
import com.ixtetro.domain.onboarding.entity.OnBoardingEntity
import com.ixtetro.domain.onboarding.entity.OnBoardingItemEntity
import com.ixtetro.ui.onboarding.model.OnBoardingData
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem

/**
 * Turns an onboarding screen from the server into what the screen shows: the submitted steps as
 * nodes of a progress bar (joined by lines, coloured once reached) and the options, single- or
 * multi-select.
 */
class OnBoardingEntityMapper {

    fun map(entity: OnBoardingEntity): OnBoardingData {
        // lastIndex is -1 for an empty step list, and mapIndexed then yields no items.
        val lastIndex = entity.steps.lastIndex
        val steps = entity.steps.mapIndexed { index, step ->
            item(step, VIEW_TYPE_PROGRESS).apply {
                // With three steps of which the first two are active: step 0 has only a right
                // line, coloured completed because step 1 is active. Step 1 has both lines, and
                // its right line is warm_grey because step 2 is inactive. Step 2 has only a left
                // line.
                showLeftLine = index > 0
                showRightLine = index < lastIndex
                leftLineColor = if (step.isActive) R.color.color_completed else R.color.warm_grey
                // getOrNull returns null past the last step, so the last right colour is warm_grey
                // instead of an exception.
                rightLineColor = if (entity.steps.getOrNull(index + 1)?.isActive == true) R.color.color_completed else R.color.warm_grey
            }
        }
        val optionType = if (entity.isMultiSelect) VIEW_TYPE_MULTI_SELECT else VIEW_TYPE_SINGLE_SELECT
        return OnBoardingData(
            isMultiSelect = entity.isMultiSelect,
            steps = steps,
            list = entity.list.map { item(it, optionType) },
            type = entity.type,
            title = entity.title,
            askQuestion = entity.askQuestion,
            progressBar = entity.progressBar,
            askButtonText = entity.askButtonText
        )
    }

    /**
     * Both line colours start as null; only progress items get them set in map, and options keep
     * null.
     */
    private fun item(entity: OnBoardingItemEntity, viewType: Int) = OnBoardingDataItem(
        id = entity.id,
        code = entity.code,
        title = entity.title,
        subTitle = entity.subTitle,
        type = entity.type,
        isActive = entity.isActive,
        leftLineColor = null,
        rightLineColor = null,
        viewType = viewType
    )

    /**
     * These are the view types OnBoardingAdapter switches on; option items take one of the last
     * two, according to isMultiSelect.
     */
    companion object {
        const val VIEW_TYPE_PROGRESS = 0
        const val VIEW_TYPE_SINGLE_SELECT = 1
        const val VIEW_TYPE_MULTI_SELECT = 2
    }
}
