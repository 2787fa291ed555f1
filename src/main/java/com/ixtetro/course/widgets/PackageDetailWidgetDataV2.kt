/*
 * Same shape as PackageDetailWidgetData but holding PackageDetailWidgetItemV2 entries; a missing
 * items key leaves the list null.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class PackageDetailWidgetDataV2(
    @SerializedName("items")
    val items: List<PackageDetailWidgetItemV2>?
) : WidgetData()
