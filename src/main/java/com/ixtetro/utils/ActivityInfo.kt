package com.ixtetro.utils

import android.app.Activity
import android.content.Context

/**
 * Names the screen that an analytics event was sent from, and the network it was sent over.
 */
object ActivityInfo {
    fun getActivityName(activity: Activity): String = activity.javaClass.simpleName

    fun getNetworkState(context: Context): String = NetworkUtils.getNetworkType(context)
}
