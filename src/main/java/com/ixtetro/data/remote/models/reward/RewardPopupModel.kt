package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/** The popup after attendance is marked; the streak and reward flags are copied in from the answer. */
data class RewardPopupModel(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    var streakBreak: Boolean = false,
    var rewardPresent: Boolean = false
)
