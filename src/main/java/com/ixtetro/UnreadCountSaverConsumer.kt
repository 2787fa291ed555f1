/*
 * Stores each response's unread notification count in preferences.
 */
package com.ixtetro

import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.notification.model.NotificationCountData
import io.reactivex.functions.Consumer

class UnreadCountSaverConsumer<T> : Consumer<T> {

    override fun accept(t: T) {
        with(AppUtils.getPreferences().edit()) {
            // t must be an ApiResponse holding NotificationCountData, or the casts throw and
            // nothing is saved.
            putString(
                "unread_notification_count",
                ((t as ApiResponse<*>).data as NotificationCountData).count
            )
            apply()
        }
    }
}
