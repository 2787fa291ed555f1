/*
 * One instruction step; its number is kept as a string.
 */
package com.ixtetro.domain.invitefriend.howitwork.entity

import androidx.annotation.Keep

@Keep
data class InviteInstructionEntity(
    val stepNumber: String,
    val stepDescription: String
)
