package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One study group of the list: its name and image, whether the student is its admin, still an
 * active member, blocked from it or has left it, and (in the invite list) whether the invitee is
 * invited to it already.
 */
@Keep
data class StudyGroup(
        @SerializedName("group_id")
        val groupId: String,
        @SerializedName("group_name")
        val groupName: String?,
        @SerializedName("group_image")
        val groupImage: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("is_admin")
        val isAdmin: Int,
        @SerializedName("is_active")
        val isActive: Int,
        @SerializedName("is_blocked")
        val isBlocked: Int?,
        @SerializedName("is_left")
        val isLeft: Int?,
        @SerializedName("invitation_status")
        var invitationStatus: Int?
)
