/*
 * Gson model for a package detail widget: an optional list of items under the JSON key items.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class PackageDetailWidgetData(
    @SerializedName("items")
    val items: List<PackageDetailWidgetItem>?
) : WidgetData()
