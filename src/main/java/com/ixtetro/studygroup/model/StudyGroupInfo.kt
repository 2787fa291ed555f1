package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A group's info page: the group and its members, its guideline and the know-more link. */
@Keep
data class StudyGroupInfo(
        @SerializedName("group_data")
        val groupData: GroupData?,
        @SerializedName("group_guideline")
        val groupGuideline: String?,
        @SerializedName("know_more_text")
        val knowMoreText: String?,
        @SerializedName("know_more_deeplink")
        val knowMoreDeeplink: String?
)
