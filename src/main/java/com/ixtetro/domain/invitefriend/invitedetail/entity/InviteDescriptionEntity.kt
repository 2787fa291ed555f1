/*
 * Pairs a description text with an image URL, both non-null strings.
 */
package com.ixtetro.domain.invitefriend.invitedetail.entity

import androidx.annotation.Keep

@Keep
data class InviteDescriptionEntity(
    val description: String,
    val imageUrl: String
)
