/*
 * Describes one onboarding entry; isActive and the line fields are mutable, so they can change
 * without copying.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

/**
 * The line visibility flags are nullable but default to false; the colours have no default.
 */
@Keep
data class OnBoardingDataItem(
        val id: Int?,
        val code: String,
        val title: String,
        val subTitle: String,
        val type: String,
        var isActive: Boolean,
        var showLeftLine: Boolean? = false,
        var showRightLine: Boolean? = false,
        var leftLineColor: Int?,
        var rightLineColor: Int?,
        val viewType: Int
)
