/*
 * Hands the student id in Param to DailyAttendanceRepository and returns its Single unchanged,
 * errors included.
 */
package com.ixtetro.domain.gamification.dailyattendance.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.gamification.dailyattendance.entity.DailyAttendanceEntity
import com.ixtetro.domain.gamification.dailyattendance.repository.DailyAttendanceRepository
import io.reactivex.Single

/** The daily attendance streak of the student whose id is given. */
class GetDailyAttendance(private val dailyAttendanceRepository: DailyAttendanceRepository) {

    /**
     * userId is passed on unchecked, so an empty id goes to the repository as is.
     */
    fun execute(param: Param): Single<DailyAttendanceEntity> {
        return dailyAttendanceRepository.getDailyAttendance(param.userId)
    }

    @Keep
    class Param(val userId: String)
}
