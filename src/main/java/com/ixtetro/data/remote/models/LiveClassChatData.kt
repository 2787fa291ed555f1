package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A message of a live class's (or a doubt room's) chat: its text, its author and an optional
 * attachment or question. [type] picks the row: 0 a received message, 1 a sent one, 2 a join notice.
 */
data class LiveClassChatData(
    @field:SerializedName("message") var data: String? = null,
    @field:SerializedName("student_id") val studentId: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("student_username") val studentUsername: String? = null,
    @field:SerializedName("room_type") val roomType: String? = null,
    @field:SerializedName("room_id") val roomId: String? = null,
    @field:SerializedName("is_user_admin") val isUserAdmin: Boolean? = null,
    @field:SerializedName("type") var type: Int = 0,
    @field:SerializedName("file_name") val fileName: String? = null,
    @field:SerializedName("previous_message") val previousMessage: String? = null,
    @field:SerializedName("attachment") var attachment: String? = null,
    @field:SerializedName("attachment_mime_type") var attachmentMimeType: String? = null,
    @field:SerializedName("user_tag") var userTag: String? = null,
    @field:SerializedName("is_author") val isAuthor: Boolean? = null,
    @field:SerializedName("question_id") val questionId: String? = null,
    @field:SerializedName("thumbnail_image") val thumbnailImage: String? = null,
    @field:SerializedName("cdn_url") val cdnUrl: String? = null,
    @field:SerializedName("post_id") val postId: String? = null
) {
    /** The message's text, as the chat rows read it. */
    val message: String?
        get() = data
}
