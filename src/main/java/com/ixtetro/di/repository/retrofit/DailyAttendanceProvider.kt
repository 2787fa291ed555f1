/*
 * Supplies daily-attendance dependencies through static companion factories: a Retrofit-generated
 * service implementation and a new PublishSubject of strings.
 */
package com.ixtetro.di.repository.retrofit

import com.ixtetro.data.dailyattendance.service.DailyAttendanceService
import com.ixtetro.di.module.BaseActivity2
import com.ixtetro.gamification.dailyattendance.ui.DailyAttendanceActivity
import io.reactivex.subjects.PublishSubject
import retrofit2.Retrofit

abstract class DailyAttendanceProvider
    : BaseActivity2<DailyAttendanceActivity>() {

    companion object {

        @JvmStatic
        fun provideService(retrofit: Retrofit): DailyAttendanceService {
            return retrofit.create(DailyAttendanceService::class.java)
        }

        @JvmStatic
        fun provideSubject(): PublishSubject<String> {
            // Each call returns a fresh subject, so the emitter and its subscribers must be handed
            // the same instance to see each other's values.
            return PublishSubject.create()
        }
    }
}
