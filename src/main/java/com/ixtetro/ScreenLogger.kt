package com.ixtetro

import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.UserUtil

/** Records that a screen was opened, through the app's event tracker. */
object ScreenLogger {

    fun logScreen(screenName: String) {
        val tracker = IxteTro.INSTANCE.getEventTracker()
        tracker.trackEvent("screen_view")
            .setScreenName(screenName)
            .setStudentId(UserUtil.getStudentId())
            .setNetworkState(NetworkUtils.isConnected(IxteTro.INSTANCE).toString())
            .flush()
    }
}
