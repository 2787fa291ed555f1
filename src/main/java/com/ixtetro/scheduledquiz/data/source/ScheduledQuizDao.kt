package com.ixtetro.scheduledquiz.data.source

import com.ixtetro.scheduledquiz.di.model.ScheduledQuizNotificationModel

/** The stored scheduled quiz notifications, as the repository reads and writes them. */
interface ScheduledQuizDao {

    suspend fun saveNotifications(notifications: List<ScheduledQuizNotificationModel>)

    suspend fun clearTopNotification()

    suspend fun getTopNotification(): ScheduledQuizNotificationModel

    suspend fun deleteExpiredNotifications()

    suspend fun getAllNotifications(): List<ScheduledQuizNotificationModel>
}
