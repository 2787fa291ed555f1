package com.ixtetro.utils

import android.app.Activity

/**
 * Names the screen that an analytics event was sent from.
 */
object ActivityInfo {
    fun getActivityName(activity: Activity): String = activity.javaClass.simpleName
}
