/*
 * Result of voteBounty: upvote and downvote values as strings, plus a message.
 */
package com.ixtetro.domain.bounty.model

import androidx.annotation.Keep

@Keep
data class VoteUpdateEntity(
    val upvote: String,
    val downvote: String,
    val message: String
)
