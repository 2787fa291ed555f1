package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API model: one status (a picture with its caption), with the viewer's like and the counts that
 * its owner sees.
 */
data class StatusAttachment(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("attachment") val attachment: List<String> = emptyList(),
    @field:SerializedName("is_liked") var isLiked: Boolean? = null,
    @field:SerializedName("like_count") val likeCount: Int = 0,
    @field:SerializedName("view_count") val viewCount: Int = 0,
    @field:SerializedName("student_id") val studentId: String = "",
    @field:SerializedName("viewed") var viewed: Boolean = false,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("user_name") val userName: String? = null,
    @field:SerializedName("created_at") val createdAt: String? = null
) : Serializable {

    /** The status's picture: its first attachment. */
    val imageUrl: String
        get() = attachment.firstOrNull().orEmpty()
}
