package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * One chat message of a study group as it goes over the socket and comes back in a page of
 * messages: who sent it, its type, the group, and the widget it shows.
 */
@Keep
data class StudyGroupChatWrapper(
        @SerializedName("sendor")
        val sendor: String?,
        @SerializedName("message_type")
        val messageType: String?,
        @SerializedName("message")
        val rawMessage: WidgetEntityModel<*, *>,
        @SerializedName("group_id")
        val groupId: String?
)
