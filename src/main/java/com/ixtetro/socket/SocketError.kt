package com.ixtetro.socket

/**
 * Triggered when some error occurs in socket.
 */
object SocketError : ConnectionState()
