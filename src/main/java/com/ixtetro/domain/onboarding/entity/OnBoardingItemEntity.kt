/*
 * Describes one onboarding item by code, titles, type and active flag; its id may be null.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class OnBoardingItemEntity(
    val id: Int?,
    val code: String,
    val title: String,
    val subTitle: String,
    val type: String,
    val isActive: Boolean
)
