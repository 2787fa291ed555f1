/*
 * Describes one live-class or question entry in a chapter's detail response, covering scheduling
 * text, media identifiers, topics, an optional link and click-action data. The page_data object is
 * kept as a raw JsonObject and is not mapped onto a typed class, while action_data is parsed into
 * ApiBannerActionData.
 */
package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.ixtetro.data.common.model.ApiBannerActionData
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
data class ApiDetailLiveClassVideo(

    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("qid")
    val qId: String?,

    @SerializedName("youtube_id")
    val youtubeId: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("live_at")
    val liveAt: String?,

    @SerializedName("day_text")
    val dayText: String?,

    @SerializedName("time_text")
    val timeText: String?,

    @SerializedName("resource_type")
    val resourceType: String?,

    @SerializedName("topic_list")
    val topicList: List<String>?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("page_data")
    val pageData: JsonObject?,

    @SerializedName("event")
    val event: String?,

    @SerializedName("action_activity")
    val actionActivity: String?,

    @SerializedName("action_data")
    val actionData: ApiBannerActionData?,

    @SerializedName("is_last")
    val isLast: Int?,

    @SerializedName("page")
    val page: String?
)
