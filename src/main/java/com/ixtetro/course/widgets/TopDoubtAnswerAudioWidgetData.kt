/*
 * Gson payload for a doubt answer audio widget. It maps JSON "message" to title and declares
 * "resource_url" as non-null.
 */
package com.ixtetro.course.widgets

import androidx.annotation.Keep
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class TopDoubtAnswerAudioWidgetData(

    @SerializedName("message")
    val title: String?,
    @SerializedName("resource_url")
    val resourceUrl: String

) : WidgetData()
