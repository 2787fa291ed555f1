package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/**
 * The answer to marking the day's attendance: the day reached, whether it unlocked a reward or
 * broke the streak, the popup to show and the notification to schedule.
 */
data class MarkAttendanceModel(
    @field:SerializedName("day") val day: Int = 0,
    @field:SerializedName("is_reward_present") val isRewardPresent: Boolean = false,
    @field:SerializedName("is_streak_break") val isStreakBreak: Boolean = false,
    @field:SerializedName("popup_data") val popupData: RewardPopupModel? = null,
    @field:SerializedName("notification_data") val notificationData: RewardNotificationData? = null
)
