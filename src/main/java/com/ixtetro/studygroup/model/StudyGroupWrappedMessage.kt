/*
 * Same page shape as StudyGroupMessage, but each row parses as a StudyGroupChatWrapper; either
 * field may be null.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StudyGroupWrappedMessage(
    @SerializedName("rows") val messageList: List<StudyGroupChatWrapper>?,
    @SerializedName("offsetCursor") val offsetCursor: String?
)
