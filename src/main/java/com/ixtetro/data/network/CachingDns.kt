package com.ixtetro.data.network

import com.ixtetro.AppUtils
import okhttp3.Dns
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * OkHttp DNS resolver that keeps resolved addresses in memory and throws the whole cache away
 * about every ten minutes.
 */
class CachingDns : Dns {

    /**
     * Concurrent map, so lookups on several threads may read and write it at once.
     */
    private val addressCache = ConcurrentHashMap<String, List<InetAddress>>()

    private fun isCacheExpired(): Boolean {
        // The expiry timestamp lives in shared preferences, so it outlives the process while the
        // map does not.
        val timeStamp: Long = AppUtils.getSharedPreferences().getLong("updated_ts", 0L)

        // Zero means no timestamp has been written yet, which counts as expired and starts the
        // first window.
        if (timeStamp == 0L) return true

        val currentTimeStamp = System.currentTimeMillis()
        // abs treats a clock set backwards the same as one set forwards: a timestamp in the future
        // also expires once it is more than ten minutes away.
        val diff = abs(currentTimeStamp - timeStamp)
        // 60 * 10 * 1000 = 600000 ms, which is ten minutes.
        return diff > (60 * 10 * 1000)
    }

    private fun cacheAddresses(hostname: String, addresses: List<InetAddress>) {
        addressCache[hostname] = addresses
    }

    override fun lookup(hostname: String): List<InetAddress> {
        if (isCacheExpired()) {
            addressCache.clear()
            AppUtils.getSharedPreferences()
                .edit()
                .putLong("updated_ts", System.currentTimeMillis())
                .apply()
        }

        // Every address of the host from getAllByName is cached.
        // Resolution failures throw UnknownHostException and are not cached.
        return addressCache[hostname] ?: InetAddress.getAllByName(hostname).toList().also { addresses ->
            cacheAddresses(hostname, addresses)
        }
    }

    companion object
}
