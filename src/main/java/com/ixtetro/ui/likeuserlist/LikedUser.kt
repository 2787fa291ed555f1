/*
 * Holds one liked-user entry from the API response; Gson maps each snake_case JSON key onto the
 * matching property.
 */
package com.ixtetro.ui.likeuserlist

import com.google.gson.annotations.SerializedName

data class LikedUser(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("student_avatar")
    val studentAvatar: Any?,
    @SerializedName("student_id")
    val studentId: Int,
    @SerializedName("student_username")
    val studentUsername: String?
)
