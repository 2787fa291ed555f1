package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class UserStatus(
    @field:SerializedName("status_item") val statusItem: List<Any>? = null,
    @field:SerializedName("profile_image") val profileImage: String? = null,
    @field:SerializedName("student_id") val studentId: String? = null,
    @field:SerializedName("is_following") val isFollowing: Boolean? = null
)
