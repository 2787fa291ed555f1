/*
 * Groups onboarding settings: selection and display flags, text fields, and two lists of
 * OnBoardingDataItem.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class OnBoardingData(
    val isMultiSelect: Boolean,
    val steps: List<OnBoardingDataItem>,
    val list: List<OnBoardingDataItem>,
    val type: String,
    val title: String,
    val askQuestion: Boolean,
    val progressBar: Boolean,
    val askButtonText: String
)
