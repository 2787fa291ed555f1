/*
 * Declares suspending operations to save, read, clear and expire scheduled quiz notifications,
 * with a top notification read and cleared on its own.
 */
package com.ixtetro.scheduledquiz.dao

import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel

interface ScheduledNotificationDao {

    suspend fun saveNotifications(notifications: List<ScheduledQuizNotificationModel>)

    suspend fun getTopNotification(): ScheduledQuizNotificationModel

    suspend fun clearTopNotification(): Int

    suspend fun getAllNotifications(): List<ScheduledQuizNotificationModel>

    /**
     * The default timestamp is evaluated on each call, so callers that omit it use the current
     * wall-clock milliseconds.
     */
    suspend fun deleteExpiredNotification(timeStamp: Long = System.currentTimeMillis())
}
