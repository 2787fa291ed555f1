package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class LiveClassChatResponse(
    @field:SerializedName("message_list") val messageList: List<LiveClassChatData>? = null,
    @field:SerializedName("offset_cursor") val offsetCursor: String? = null,
    @field:SerializedName("is_user_banned") val isUserBanned: Boolean? = null,
    @field:SerializedName("is_admin_logged_in") val isAdminLoggedIn: Boolean? = null,
    @field:SerializedName("user_tag") val userTag: String? = null
)
