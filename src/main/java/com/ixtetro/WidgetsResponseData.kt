/*
 * Gson mapping of a widgets response: each property reads the JSON key named in its
 * SerializedName, and @Keep keeps code shrinking from renaming it.
 */
package com.ixtetro

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.annotations.SerializedName

@Keep
data class WidgetsResponseData(
    @SerializedName("widgets")
    val widgetsList: List<WidgetEntityModel<*, *>>,

    @SerializedName("title")
    val title: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("no_result_text")
    val noResultText: String?,

    @SerializedName("suggestion_text")
    val suggestionText: String?
)
