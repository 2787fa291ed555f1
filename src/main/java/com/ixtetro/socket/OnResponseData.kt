package com.ixtetro.socket

/**
 * Triggered when response from server is received.
 */
data class OnResponseData(val data: Any?) : SocketEvent()
