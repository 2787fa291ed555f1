package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to leaving a group or blocking a member: the message the chat relays to the group's
 * socket room.
 */
@Keep
data class LeaveStudyGroup(
        @SerializedName("message")
        val message: String?,
        @SerializedName("socket_msg")
        val socketMsg: String?
)
