package com.ixtetro.scheduledquiz.dao.repository

import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao
import com.ixtetro.scheduledquiz.dao.ScheduledNotificationDao
import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduledNotificationLocalDataSourceImpl constructor(
    private val scheduledNotificationDao: ScheduledNotificationDao
) : ScheduledQuizDao {

    // The write runs on the IO dispatcher and is awaited, so the notifications saved are read next.
    override suspend fun saveNotifications(notifications: List<ScheduledQuizNotificationModel>) =
        CoroutineScope(Dispatchers.IO).launch {
            scheduledNotificationDao.saveNotifications(notifications)
        }.join()


    /**
     * The delete runs on the IO dispatcher and is awaited, so it finishes before this
     * returns, and its row count is dropped.
     */
    override suspend fun clearTopNotification() {
        withContext(Dispatchers.IO) {
            scheduledNotificationDao.clearTopNotification()
        }
    }

    /**
     * Reads are awaited directly, so an earlier save or clear is visible.
     */
    override suspend fun getTopNotification() = scheduledNotificationDao.getTopNotification()

    override suspend fun deleteExpiredNotifications() = scheduledNotificationDao.deleteExpiredNotification()

    override suspend fun getAllNotifications() = scheduledNotificationDao.getAllNotifications()
}
