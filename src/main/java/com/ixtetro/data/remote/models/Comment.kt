package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class Comment(
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("student_username") val studentUsername: String? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("audio") val audio: String? = null,
    @field:SerializedName("is_liked") var isLiked: Int = 0,
    @field:SerializedName("student_avatar") val studentAvatar: String? = null,
    @field:SerializedName("question_id") val questionId: String? = null,
    @field:SerializedName("is_my_comment") val isMyComment: Boolean? = null,
    @field:SerializedName("student_id") val studentId: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("like_count") var likeCount: Int? = null,
    @field:SerializedName("reply_count") val replyCount: Int? = null,
    @field:SerializedName("entity_id") val entityId: String? = null
)
