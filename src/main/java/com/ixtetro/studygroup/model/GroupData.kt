/*
 * Gson model pairing group info with a member list. Either one may be null.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupData(
        @SerializedName("group_info")
        val groupInfo: GroupInfo?,

        @SerializedName("members")
        val members: List<GroupMember>?
)
