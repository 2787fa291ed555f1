/*
 * Sealed base for connection-status events, itself a kind of SocketEvent.
 */
package com.ixtetro.socket

sealed class ConnectionState : SocketEvent()
