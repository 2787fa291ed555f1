package com.ixtetro.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler that background API calls run on, and the student they run for.
 */
object SchedulerProvider {

    fun getScheduler(): Scheduler = Schedulers.io()

    fun getStudentId(): String = UserUtil.getStudentId()
}
