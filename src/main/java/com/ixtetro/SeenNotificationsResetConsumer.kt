/*
 * Ignores the value it gets and resets the stored seen notifications list in preferences.
 */
package com.ixtetro

import io.reactivex.functions.Consumer

class SeenNotificationsResetConsumer<T> : Consumer<T> {

    override fun accept(t: T) {
        with(AppUtils.getPreferences().edit()) {
            putString("seen_notifications_list", "")
            apply()
        }
    }
}
