/*
 * Holds onboarding data: two item lists, a type, title, button text and flags for question,
 * multi-select and progress.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class OnBoardingEntity(
    val steps: List<OnBoardingItemEntity>,
    val list: List<OnBoardingItemEntity>,
    val type: String,
    val title: String,
    val askQuestion: Boolean,
    val isMultiSelect: Boolean,
    val progressBar: Boolean,
    val askButtonText: String
)
