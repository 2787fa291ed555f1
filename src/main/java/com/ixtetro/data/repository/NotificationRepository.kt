/*
 * Serves the notification center through AppApi: listing notifications, reading the notification
 * count and marking items as read.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.AppApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.NotificationCenterData
import com.ixtetro.notification.model.MaarkAsReadData
import com.ixtetro.notification.model.NotificationCountData

import okhttp3.RequestBody

/**
 * Forwards notification calls to AppApi, each returning the service's io.reactivex.Single stream unchanged.
 */
class NotificationRepository(private val microService: AppApi) {

    /**
     * requestBody and id are passed to syncNotifications as two separate arguments. The id is not
     * merged into the body here, so callers must supply both.
     */
    fun getNotifications(
            requestBody: RequestBody
            , id: Int):
            io.reactivex.Single<ApiResponse<List<NotificationCenterData>>> =
            microService.syncNotifications(requestBody, id)

    fun getNotificationCount(): io.reactivex.Single<ApiResponse<NotificationCountData>> =
            microService.getNotificationCount()

    fun markAsRead(params: RequestBody): io.reactivex.Single<ApiResponse<MaarkAsReadData>> =
            microService.markNotificationsRead(params)

}
