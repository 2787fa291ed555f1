package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to accepting an invitation: whether the student joined (or was a member already),
 * the message relayed to the group's socket room, and what the dialog shows otherwise.
 */
@Keep
data class AcceptStudyGroupInvitation(
        @SerializedName("is_already_member")
        val isAlreadyMember: Boolean?,
        @SerializedName("is_member_joined")
        val isMemberJoined: Boolean,
        @SerializedName("socket_msg")
        val socketMsg: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("cta_text")
        val ctaText: String?
)
