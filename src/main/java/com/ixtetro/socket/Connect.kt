package com.ixtetro.socket

/**
 * Triggered when the socket is connected.
 */
object Connect : SocketEvent()
