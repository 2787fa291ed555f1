package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer to an invite: whether it went out, and the server's message when it did not. */
@Keep
data class InvitedToStudyGroup(
        @SerializedName("is_invited")
        val isInvited: Boolean,
        @SerializedName("message")
        val message: String?
)
