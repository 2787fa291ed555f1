/*
 * Gson fills this response object with optional live widgets from "live_widgets" and the sections
 * of ApiLiveClasses from "list".
 */
package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.ixtetro.domain.liveclasseslibrary.entities.ApiLiveWidgets
import com.google.gson.annotations.SerializedName

@Keep
data class ApiLiveClassData(
    @SerializedName("live_widgets")
    val liveWidgets: ApiLiveWidgets?,
    @SerializedName("list")
    val list: List<ApiLiveClasses>
)
