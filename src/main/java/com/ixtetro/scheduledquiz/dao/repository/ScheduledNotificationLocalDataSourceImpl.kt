package com.ixtetro.scheduledquiz.dao.repository

import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduledNotificationLocalDataSourceImpl constructor(
    private val scheduledNotificationDao: ScheduledNotificationDao
) : ScheduledQuizDao {

    // The write runs on the IO dispatcher and is awaited, so the notifications saved are read next.
    override suspend fun saveNotifications(notifications: List<ScheduledQuizNotificationModel>) =
        CoroutineScope(Dispatchers.IO).launch {
            scheduledNotificationDao.saveNotifications(notifications)
        }.join()


    /**
     * The delete is launched on a new IO scope and not awaited, so it may finish after this
     * returns, and its row count is dropped.
     */
    override suspend fun clearTopNotification() {
        CoroutineScope(Dispatchers.IO).launch {
            scheduledNotificationDao.clearTopNotification()
        }
    }

    /**
     * Reads are awaited directly, so an earlier unawaited save or clear may not be visible yet.
     */
    override suspend fun getTopNotification() = scheduledNotificationDao.getTopNotification()

    override suspend fun deleteExpiredNotifications() = scheduledNotificationDao.deleteExpiredNotification()

    override suspend fun getAllNotifications() = scheduledNotificationDao.getAllNotifications()
}
