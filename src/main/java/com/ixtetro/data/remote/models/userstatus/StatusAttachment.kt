package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class StatusAttachment(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("attachment") val attachment: List<Any>? = null,
    @field:SerializedName("is_liked") val isLiked: Boolean? = null,
    @field:SerializedName("like_count") val likeCount: Int? = null,
    @field:SerializedName("view_count") val viewCount: Int? = null,
    @field:SerializedName("student_id") val studentId: String? = null,
    @field:SerializedName("viewed") val viewed: String? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("user_name") val userName: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null
)
