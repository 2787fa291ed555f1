/*
 * Answers connectivity questions from the active network's capabilities. Every check goes through
 * capabilities(), so a missing connectivity service or no active network reads as not connected,
 * not on Wi-Fi, and network type "none". The is… and get… aliases each return what isConnected or
 * getNetworkType returns, and the nested ActivityInfo object also returns getNetworkType's value.
 */
package com.ixtetro.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity checks and the network type that the analytics events report.
 */
object NetworkUtils {

    /**
     * Returns null when the system service is missing or of another type, when there is no active
     * network, or when the manager has no capabilities for it; callers treat null as offline.
     */
    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isNetworkConnected(context: Context) = isConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context) = isConnected(context)

    @JvmStatic
    fun isOnline(context: Context) = isConnected(context)

    @JvmStatic
    fun isInternetConnected(context: Context) = isConnected(context)

    @JvmStatic
    fun isConnectionAvailable(context: Context) = isConnected(context)

    @JvmStatic
    fun isConnectedToInternet(context: Context) = isConnected(context)

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** "wifi", "cellular", "ethernet", "other" or "none". */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val capabilities = capabilities(context) ?: return "none"
        // Transports are tested in this order, so a network that reports both Wi-Fi and cellular
        // is named "wifi". A network with none of the three transports, such as Bluetooth or a
        // VPN-only link, gives "other".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    @JvmStatic
    fun getNetworkState(context: Context) = getNetworkType(context)

    @JvmStatic
    fun getActivityInfo(context: Context) = getNetworkType(context)

    object ActivityInfo {
        @JvmStatic
        fun getActivityName(context: Context) = getNetworkType(context)

        @JvmStatic
        fun getNetworkState(context: Context) = getNetworkType(context)
    }
}
