/*
 * Looks up the device advertising ID through Play services, turning any exception from the lookup
 * into a null result.
 */
package com.ixtetro.common

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdProvider(private val context: Context) {
    fun getAdvertisingId(): String? {
        val adInfo: AdvertisingIdClient.Info? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
        return adInfo?.id
    }
}
