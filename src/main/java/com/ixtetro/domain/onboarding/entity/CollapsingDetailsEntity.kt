/*
 * Pairs a collapsing index with the step item it refers to.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class CollapsingDetailsEntity(
    val collapsingIndex: Int,
    val collapsingItem: OnBoardingStepItemEntity
)
