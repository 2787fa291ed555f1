package com.ixtetro

/** How often a start of the main screen may open the camera first, as the app settings give it. */
object CameraConfig {

    /** With no configured limit the camera may open on every start. */
    fun getCameraScreenShowLimit(): Long =
        AppUtils.defaultPrefs().getLong("camera_screen_show_limit", Long.MAX_VALUE)
}
