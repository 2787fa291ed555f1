/*
 * Gson target for a vote result: upvote and downvote arrive as strings rather than numbers,
 * alongside an optional message.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VoteUpdateResponse(
        @SerializedName("upvote") val upvote: String?,
        @SerializedName("downvote") val downvote: String?,
        @SerializedName("message") val message: String?
)
