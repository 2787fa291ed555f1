/*
 * Groups instruction steps with a friends count, stored as a string, and joined text.
 */
package com.ixtetro.domain.invitefriend.howitwork.entity

import androidx.annotation.Keep

@Keep
data class InviteHowItWorkEntity(
    val inviteInstructions: List<InviteInstructionEntity>,
    val friendsCount: String,
    val friendJoinedText: String
)
