package com.ixtetro.utils

import android.content.Context

/**
 * The injectable form of [NetworkUtils], bound to the application context.
 */
class NetworkUtil(private val context: Context) {

    fun isConnected(): Boolean = NetworkUtils.isConnected(context)

    fun isOnline(): Boolean = NetworkUtils.isConnected(context)

    fun isWifiConnected(): Boolean = NetworkUtils.isWifiConnected(context)
}
