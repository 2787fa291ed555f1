package com.ixtetro.socket

/**
 * Triggered when the socket get reconnected.
 */
object Reconnect : ConnectionState()
