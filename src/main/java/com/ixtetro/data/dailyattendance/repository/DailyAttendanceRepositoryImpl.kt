/*
 * Fetches a user's attendance response from the service and turns its data into the domain entity
 * with the mapper, all inside one Single.
 */
package com.ixtetro.data.dailyattendance.repository

import com.ixtetro.data.dailyattendance.mapper.DailyAttendanceMapper
import com.ixtetro.data.dailyattendance.service.DailyAttendanceService
import com.ixtetro.domain.gamification.dailyattendance.entity.DailyAttendanceEntity
import com.ixtetro.domain.gamification.dailyattendance.repository.DailyAttendanceRepository
import io.reactivex.Single

/** The student's daily attendance streak from the attendance service. */
class DailyAttendanceRepositoryImpl(
    private val dailyAttendanceService: DailyAttendanceService,
    private val dailyAttendanceMapper: DailyAttendanceMapper
) : DailyAttendanceRepository {

    /**
     * Service errors pass through as the Single's error. An exception thrown by the mapper also
     * becomes an error instead of breaking the stream.
     */
    override fun getDailyAttendance(userId: String): Single<DailyAttendanceEntity> =
        dailyAttendanceService.getDailyAttendance(userId).map { dailyAttendanceMapper.map(it.data) }
}
