/*
 * Converts the daily attendance API model into its domain entity, replacing each null field with
 * an empty string, zero or empty list, so every value handed to the entity is non-null. map copies
 * the top-level fields and passes each streak item to mapCurrentStreak.
 */
package com.ixtetro.data.dailyattendance.mapper

import com.ixtetro.data.gamification.dailyattendance.model.ApiDailyAttendance
import com.ixtetro.domain.gamification.dailyattendance.entity.DailyAttendanceEntity

class DailyAttendanceMapper {
    /**
     * Maps one streak item. isAchieved is read as a number, so a missing value becomes 0 in
     * achieved.
     */
    private fun mapCurrentStreak(streak: ApiDailyAttendance.ApiCurrentStreak): DailyAttendanceEntity.CurrentStreakEntity {
        return streak.run {
            DailyAttendanceEntity.CurrentStreakEntity(
                title = title ?: "",
                icon = icon ?: "",
                achieved = isAchieved ?: 0,
                type = type ?: "",
                points = points ?: 0
            )
        }
    }

    fun map(srcObject: ApiDailyAttendance): DailyAttendanceEntity {
        return srcObject.run {
            DailyAttendanceEntity(
                title = title ?: "",
                titleImg = titleImg ?: "",
                heading = heading ?: "",
                dailyStreak = dailyStreak?.map {
                    mapCurrentStreak(it)
                } ?: listOf(),
                longestStreak = longestStreak ?: 0,
                longestStreakImage = longestStreakImage ?: ""
            )
        }
    }

}
