package com.ixtetro.ui.mediahelper

import com.ixtetro.AppUtils

/**
 * Helper around the ExoPlayer instances of the app, here with only the member that the login flow
 * calls: once the app settings are saved (SplashDataUseCase stores them as JSON under
 * "app_config"), refreshConfig reloads them, so that players set up afterwards read the new ones.
 */
class ExoPlayerHelper {

    companion object {

        /** The stored app settings as last reloaded; null until refreshConfig runs or when none are saved. */
        @Volatile
        var appConfig: String? = null
            private set

        @JvmStatic
        fun refreshConfig() {
            appConfig = AppUtils.getSharedPrefs().getString("app_config", null)
        }
    }

    /** What the player measured of one viewing, handed to the players' listeners. */
    class VideoEngagementStats
}
