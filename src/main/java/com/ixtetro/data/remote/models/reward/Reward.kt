package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/**
 * A scratch card of the rewards page: the level it belongs to, the attendance day that unlocks it,
 * and whether it is unlocked and scratched.
 */
data class Reward(
    @field:SerializedName("level") val level: Int = 0,
    @field:SerializedName("day") val day: Int = 0,
    @field:SerializedName("is_unlocked") val isUnlocked: Boolean = false,
    @field:SerializedName("is_scratched") val isScratched: Boolean = false
)
