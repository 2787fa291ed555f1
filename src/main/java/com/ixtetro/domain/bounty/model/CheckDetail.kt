/*
 * Holds two video strings and the text shown on a button.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class CheckDetail(
    val checkoutMakingVideo: String,
    val solutionVideo: String,
    val buttonText: String
)
