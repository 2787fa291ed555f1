package com.ixtetro.gamification.dailyattendance.model

/**
 * The daily attendance screen: its title and heading, the streak of days and the longest streak.
 */
data class DailyAttendanceDataModel(
    val title: String,
    val titleImg: String,
    val heading: String,
    val dailyStreakEntity: List<CurrentStreakDataModel>,
    val longestStreak: Int,
    val longestStreakImage: String
) {
    /** One day of the streak; isAchieved is 1 for a day attended, type "BADGE" for a badge day. */
    data class CurrentStreakDataModel(
        val title: String,
        val icon: String,
        val isAchieved: Int,
        val type: String,
        val points: Int
    )
}
