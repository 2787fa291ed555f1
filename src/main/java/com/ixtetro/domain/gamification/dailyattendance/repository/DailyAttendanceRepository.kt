/*
 * Fetches daily attendance for one user, identified by a String id, as a single RxJava result.
 */
package com.ixtetro.domain.gamification.dailyattendance.repository

import com.ixtetro.domain.gamification.dailyattendance.entity.DailyAttendanceEntity
import io.reactivex.Single

interface DailyAttendanceRepository {

    fun getDailyAttendance(userId: String): Single<DailyAttendanceEntity>

}
