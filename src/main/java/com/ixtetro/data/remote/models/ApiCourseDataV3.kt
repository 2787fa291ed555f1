package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel

/**
 * A course's page (v7): its widgets, the extra widgets under them, the sticky ones (a trial timer
 * among them) and the counsellor's call details; a null slot stands for a widget type the app does
 * not know.
 */
data class ApiCourseDataV3(
    @field:SerializedName("widgets") val widgets: List<WidgetEntityModel<*, *>?>? = null,
    @field:SerializedName("extra_widgets") val extraWidgets: List<WidgetEntityModel<*, *>?>? = null,
    @field:SerializedName("sticky_widgets") val stickyWidgets: List<WidgetEntityModel<*, *>?>? = null,
    @field:SerializedName("call_data") val callData: CallData = CallData()
)
