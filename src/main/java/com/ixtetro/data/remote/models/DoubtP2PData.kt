package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The peer discussion room that the server opens for an asked question.
 */
data class DoubtP2PData(
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("room_type") val roomType: String?,
    @SerializedName("is_admin") val isAdmin: Boolean?,
    @SerializedName("is_host") val isHost: Boolean?
)
