/*
 * Describes one onboarding step with its items; title, multi-select, progress, error message and
 * collapsing details are nullable and may be absent.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class OnBoardingStepEntity(
    val type: String,
    val title: String?,
    val image: String,
    val message: String,
    val isActive: Boolean,
    val isSubmitted: Boolean,
    val stepsItemEntities: List<OnBoardingStepItemEntity>,
    val isMultiSelect: Boolean?,
    val progressEntityDetails: ProgressEntity?,
    val errorMessage: String?,
    val collapsingDetails: CollapsingDetailsEntity?
)
