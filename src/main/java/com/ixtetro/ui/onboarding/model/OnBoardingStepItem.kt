/*
 * Holds one onboarding step row whose isActive and rightArrow flags stay mutable after
 * construction.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class OnBoardingStepItem(
        val id: Int?,
        val code: String,
        val title: String,
        val subTitle: String?,
        val type: String,
        var isActive: Boolean,
        var rightArrow: Boolean,
        val viewType: Int
)
