package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A doubt room's members and its seats, with the reasons a host may give for an unsolved doubt;
 * [isGroupLimitReached] tells a joining helper that the room is full.
 */
data class DoubtP2PMemberData(
    @SerializedName("is_group_limit_reached") val isGroupLimitReached: Boolean,
    @SerializedName("members") val members: List<DoubtP2PMember>,
    @SerializedName("max_members") val maxMembers: Int,
    @SerializedName("reasons") val reasons: List<String>
)
