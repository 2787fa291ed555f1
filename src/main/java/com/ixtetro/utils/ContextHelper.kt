/*
 * Forwards each connectivity question to NetworkUtils with the given context, under several names.
 */
package com.ixtetro.utils

import android.content.Context

/**
 * The connectivity facts that the analytics events report for a context.
 */
object ContextHelper {

    /**
     * isConnected, isNetworkConnected and isOnline give the same NetworkUtils.isConnected result.
     */
    fun isConnected(context: Context) = NetworkUtils.isConnected(context)

    fun isNetworkConnected(context: Context) = NetworkUtils.isConnected(context)

    fun isOnline(context: Context) = NetworkUtils.isConnected(context)

    /**
     * These three all return NetworkUtils.getNetworkType for the context.
     */
    fun getNetworkState(context: Context) = NetworkUtils.getNetworkType(context)

    fun contextState(context: Context) = NetworkUtils.getNetworkType(context)

    fun getContextState(context: Context) = NetworkUtils.getNetworkType(context)
}
