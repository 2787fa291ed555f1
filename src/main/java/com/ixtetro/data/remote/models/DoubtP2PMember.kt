package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A member of a doubt room: the host who asked, or a helper who joined; [isActive] is 1 while the
 * member is in the room.
 */
data class DoubtP2PMember(
    @SerializedName("student_id") val studentId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_host") val isHost: Int,
    @SerializedName("is_active") val isActive: Int
)
