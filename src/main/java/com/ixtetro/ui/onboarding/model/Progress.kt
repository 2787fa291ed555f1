/*
 * Pairs an image string with a message, both non-null.
 */
package com.ixtetro.ui.onboarding.model

import androidx.annotation.Keep

@Keep
data class Progress(
        val image: String,
        val message: String
)
