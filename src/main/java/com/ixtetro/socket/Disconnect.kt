package com.ixtetro.socket

/**
 * Triggered when the socket get disconnected.
 */
object Disconnect : ConnectionState()
