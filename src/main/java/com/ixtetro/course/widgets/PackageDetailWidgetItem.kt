package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One package row of the package detail widget.
 */
@Keep
data class PackageDetailWidgetItem(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?
)
