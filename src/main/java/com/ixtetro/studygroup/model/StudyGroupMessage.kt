/*
 * Gson-parsed page of study group widget messages from "rows", plus the "offsetCursor" string;
 * either field may be null.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep

import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName

@Keep
data class StudyGroupMessage(
    @SerializedName("rows") val messageList: List<WidgetEntityModel<*, *>>?,
    @SerializedName("offsetCursor") val offsetCursor: String?
)
