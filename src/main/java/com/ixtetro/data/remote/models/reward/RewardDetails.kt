package com.ixtetro.data.remote.models.reward

import com.google.gson.annotations.SerializedName

/**
 * The rewards page: the attendance streak (days marked, when last marked), the level reached, the
 * scratch cards, the share text and the popup shown on leaving. attendanceItems is filled by
 * RewardViewModel from the other fields.
 */
data class RewardDetails(
    @field:SerializedName("current_level") val currentLevel: Int = 0,
    @field:SerializedName("last_marked_attendance") val lastMarkedAttendance: Int = 0,
    @field:SerializedName("last_marked_attendance_timestamp") val lastMarkedAttendanceTimestamp: String? = null,
    @field:SerializedName("rewards") val rewards: List<Reward> = emptyList(),
    @field:SerializedName("share_text") val shareText: String? = null,
    @field:SerializedName("back_press_popup_data") val backPressPopupData: BackPressPopupData? = null,
    var attendanceItems: List<AttendanceItem>? = null
)
