/*
 * Gson model of a create-group reply. It holds a message, the group id, a created flag and
 * optional initial message data.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateStudyGroup(
        @SerializedName("message")
        val message: String,

        @SerializedName("group_id")
        val groupId: String,

        @SerializedName("is_group_created")
        val isGroupCreated: Boolean,

        @SerializedName("initial_messages_data")
        val initialMessagesData: InitialMessageData?
)
