/*
 * Converts a domain daily-attendance entity into the UI data model field by field, turning each
 * streak entry into a nested CurrentStreakDataModel.
 */
package com.ixtetro.di.repository.local

import com.ixtetro.domain.gamification.dailyattendance.entity.DailyAttendanceEntity
import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel

class DailyAttendanceMapper {

    fun map(srcObject: DailyAttendanceEntity): DailyAttendanceDataModel {
        return DailyAttendanceDataModel(
            title = srcObject.title,
            titleImg = srcObject.titleImg,
            heading = srcObject.heading,
            dailyStreakEntity = srcObject.dailyStreak.map {
                // Each streak keeps its list position. The entity's achieved flag becomes
                // isAchieved, and the other fields copy over by matching name.
                DailyAttendanceDataModel.CurrentStreakDataModel(
                    title = it.title,
                    icon = it.icon,
                    isAchieved = it.achieved,
                    type = it.type,
                    points = it.points
                )
            },
            longestStreak = srcObject.longestStreak,
            longestStreakImage = srcObject.longestStreakImage

        )

    }
}
