/*
 * Groups a Long time value, two variant numbers, a student images string and three feature
 * switches.
 */
package com.ixtetro.domain.login.entity

import androidx.annotation.Keep

@Keep
data class LoginTimerEntity(
    val time: Long,
    val onboardingVariant: Int,
    val loginVariant: Int,
    val studentImages: String,
    val enableTrueCaller: Boolean,
    val enableMissedCallVerification: Boolean,
    val enableLanguageChange: Boolean
)
