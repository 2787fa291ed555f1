/*
 * Immutable pair of image and message strings, neither of which may be null.
 */
package com.ixtetro.domain.onboarding.entity

import androidx.annotation.Keep

@Keep
data class ProgressEntity(
        val image: String,
        val message: String
)
