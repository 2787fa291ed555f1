/*
 * Groups a nullable step list with a nullable ask-question flag and button texts.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class OnBoardingSteps(
        val stepEntities: List<OnBoardingStep>?,
        val askQuestion: Boolean?,
        val askButtonText: String?,
        val askButtonActiveMessage: String?,
        val askButtonInactiveMessage: String?
)
