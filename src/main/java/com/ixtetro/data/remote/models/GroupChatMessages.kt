package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A page of a group chat's messages, oldest first, and the cursor that asks for the next page (null after
 * the last).
 */
class GroupChatMessages(
    @field:SerializedName("messages") val messages: List<Comment>? = null,
    @field:SerializedName("cursor") val cursor: String? = null
)
