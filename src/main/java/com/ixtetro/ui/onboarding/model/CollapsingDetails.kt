/*
 * Pairs an index with the onboarding step item it refers to.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class CollapsingDetails(
    val collapsingIndex: Int,
    val collapsingItem: OnBoardingStepItem
)
