package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The student's study groups, with the messages shown on tapping a group that was left or that
 * blocked the student, and the create button's text.
 */
@Keep
data class StudyGroupList(
        @SerializedName("groups")
        val groups: List<StudyGroup>,
        @SerializedName("user_left_message")
        val userLeftMessage: String?,
        @SerializedName("user_blocked_message")
        val userBlockedMessage: String?,
        @SerializedName("cta_text")
        val ctaText: String?
)
