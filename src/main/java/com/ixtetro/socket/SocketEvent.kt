package com.ixtetro.socket

/**
 * Base class of all events emitted by the socket.
 */
sealed class SocketEvent
