/*
 * Retrofit endpoint that fetches a student's daily streak as a Single of ApiResponse; studentId
 * fills the {student_id} path segment.
 */
package com.ixtetro.data.dailyattendance.service

import com.ixtetro.data.common.model.ApiResponse
import com.ixtetro.data.gamification.dailyattendance.model.ApiDailyAttendance
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface DailyAttendanceService {
    @GET("v2/gamification/{student_id}/badge/dailystreak")
    fun getDailyAttendance(
        @Path("student_id") studentId: String
    ): Single<ApiResponse<ApiDailyAttendance>>
}
