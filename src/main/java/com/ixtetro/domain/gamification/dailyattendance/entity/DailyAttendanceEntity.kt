package com.ixtetro.domain.gamification.dailyattendance.entity

/** The student's daily attendance streak: its title and heading, each day of the streak, the longest streak. */
data class DailyAttendanceEntity(
    val title: String,
    val titleImg: String,
    val heading: String,
    val dailyStreak: List<CurrentStreakEntity>,
    val longestStreak: Int,
    val longestStreakImage: String
) {
    /** The days of the streak, under the name the screen's mapper reads them by. */
    val dailyStreakEntity: List<CurrentStreakEntity>
        get() = dailyStreak

    /** One day of the streak; achieved is 1 for a day attended. */
    data class CurrentStreakEntity(
        val title: String,
        val icon: String,
        val achieved: Int,
        val type: String,
        val points: Int
    ) {
        /** achieved, under the name the screen's mapper reads it by. */
        val isAchieved: Int
            get() = achieved
    }
}
