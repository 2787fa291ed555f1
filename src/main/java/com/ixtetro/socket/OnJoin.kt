package com.ixtetro.socket

/**
 * Triggered when user joins a conversation.
 */
data class OnJoin(val message: String?) : SocketEvent()
