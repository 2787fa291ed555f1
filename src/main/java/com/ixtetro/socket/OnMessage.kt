package com.ixtetro.socket

/**
 * Triggered when a message is received.
 */
data class OnMessage(val message: String?) : SocketEvent()
