package com.ixtetro.data.remote.models.feed

import com.google.gson.annotations.SerializedName
import com.ixtetro.domain.common.entities.widgets.WidgetData

/**
 * API model: a post of the forum feed (the data of a "feed_post" widget): its author, its text and
 * pictures (names under cdn_path), its comment count, and for a live post its topic, fee and time.
 */
data class FeedPostItem(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("student_username") val userName: String? = null,
    @field:SerializedName("student_avatar") val profileImage: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("stream_date") val streamDate: String? = null,
    @field:SerializedName("stream_start_time") val streamStartTime: String? = null,
    @field:SerializedName("topic") val topic: String? = null,
    @field:SerializedName("is_paid") val isPaid: Boolean = false,
    @field:SerializedName("stream_fee") val streamFee: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("attachments") val attachments: List<String> = emptyList(),
    @field:SerializedName("cdn_path") val cdnPath: String = "",
    @field:SerializedName("comments_count") val commentCount: Int = 0
) : WidgetData(), java.io.Serializable
