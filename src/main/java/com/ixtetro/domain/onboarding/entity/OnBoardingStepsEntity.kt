/*
 * Bundles an optional list of OnBoardingStepEntity with nullable ask-question settings and a
 * required isFinalSubmit flag.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class OnBoardingStepsEntity(
        val stepEntities: List<OnBoardingStepEntity>?,
        val askQuestion: Boolean?,
        val askButtonText: String?,
        val askButtonActiveMessage: String?,
        val askButtonInactiveMessage: String?,
        val isFinalSubmit: Boolean
)
