package com.ixtetro.scheduledquiz.dao.repository

import com.ixtetro.AppUtils
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizApi
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import kotlinx.coroutines.runBlocking

/** The scheduled quiz notifications: the server's quizzes and the ones stored to show. */
class ScheduledQuizRepository(
    private val scheduledQuizApi: ScheduledQuizApi,
    private val scheduledQuizDao: ScheduledQuizDao
) {

    /** Fetches the quizzes scheduled for the student and stores them. */
    suspend fun fetchQuizData() {
        scheduledQuizApi.fetchQuizData(AppUtils.toRequestBody(emptyMap())).data.notifications
            ?.let { scheduledQuizDao.saveNotifications(it) }
    }

    suspend fun deleteExpiredNotifications() = scheduledQuizDao.deleteExpiredNotifications()

    /** The stored notification to show next; fails when none is stored. */
    suspend fun getTopNotification(): ScheduledQuizNotificationModel = scheduledQuizDao.getTopNotification()

    /** The notification to show next, for the screen that shows it. */
    fun getScheduledQuizNotificationModel(): ScheduledQuizNotificationModel = runBlocking { getTopNotification() }
}
