/*
 * Invite detail from the repository; counts are strings, and descriptions form a list of
 * text-image pairs.
 */
package com.ixtetro.domain.invitefriend.invitedetail.entity

import androidx.annotation.Keep

@Keep
data class InviteDetailEntity(
    val apiInviteDescription: List<InviteDescriptionEntity>,
    val imgUrl: String,
    val joinedStudent: String,
    val friendsJoined: String,
    val title: String
)
