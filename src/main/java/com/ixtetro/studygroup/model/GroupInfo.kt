package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The group shown at the top of its info page. */
@Keep
data class GroupInfo(
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("group_name")
        val groupName: String?,
        @SerializedName("group_image")
        val groupImage: String?
)
