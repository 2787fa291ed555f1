/*
 * Exposes pending app events from the notification service as a CallLiveData, passing the
 * service's call through unchanged.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.PendingNotificationApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.remote.models.AppEvents
import java.util.ArrayList

class NotificationRepository2(private val notificationService: PendingNotificationApi) {

    fun getAppEvents(): CallLiveData<ApiResponse<ArrayList<AppEvents>>> {
        return notificationService.getPendingEvents()
    }
}
