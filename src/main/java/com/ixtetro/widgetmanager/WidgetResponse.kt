/*
 * Holds the parsed widget list, read by Gson from the "objects_no_parse" key.
 */
package com.ixtetro.widgetmanager

import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName

class WidgetResponse {
    @SerializedName("objects_no_parse")
    var widgets: ArrayList<WidgetEntityModel<*, *>>? = null
}
