package com.ixtetro.data.remote.models.reward

/**
 * The popup shown after attendance is marked; RewardViewModel copies the streak and reward flags of
 * the attendance answer into it.
 */
data class RewardPopupModel(
    var streakBreak: Boolean = false,
    var rewardPresent: Boolean = false
)
