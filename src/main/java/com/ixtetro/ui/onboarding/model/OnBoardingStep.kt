/*
 * Describes one onboarding step: its items, optional progress and collapsing details, and mutable
 * active, expanded and step-count state.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

/**
 * Every nullable field has no default, so each one must be passed explicitly.
 */
@Keep
data class OnBoardingStep(
    val type: String,
    val title: String?,
    val image: String,
    val message: String?,
    var isActive: Boolean,
    val isSubmitted: Boolean,
    val stepsItemList: List<OnBoardingStepItem>,
    val isMultiSelect: Boolean?,
    val progressEntityDetails: Progress?,
    val errorMessage: String?,
    var isExpanded: Boolean,
    var currentStep: Int,
    var totalSteps: Int,
    val collapsingDetails: CollapsingDetails?,
    val viewType: Int
)
