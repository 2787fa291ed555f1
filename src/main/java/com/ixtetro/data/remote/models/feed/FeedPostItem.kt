package com.ixtetro.data.remote.models.feed

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class FeedPostItem(
    @field:SerializedName("stream_date") val streamDate: String? = null,
    @field:SerializedName("topic") val topic: String? = null,
    @field:SerializedName("stream_start_time") val streamStartTime: String? = null,
    @field:SerializedName("is_paid") val isPaid: Boolean = false,
    @field:SerializedName("stream_fee") val streamFee: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("attachments") val attachments: List<String>? = null,
    @field:SerializedName("cdn_path") val cdnPath: String? = null
) : WidgetData()
