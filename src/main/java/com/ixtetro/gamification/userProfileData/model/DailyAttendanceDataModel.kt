package com.ixtetro.gamification.userProfileData.model

/**
 * One day of the daily attendance strip on the profile: its label and points, whether it is achieved, the row's
 * kind ("BADGE" for a badge day) and the colour of its subtitle.
 */
data class DailyAttendanceDataModel(
    val title: String,
    val points: Int,
    val isAchieved: Boolean,
    val viewType: String,
    val subtitleTextColor: Int
)
