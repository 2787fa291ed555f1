/*
 * Names the two device calls that a NetworkResult can report on.
 */
package com.moengage.integrationverifier.model

internal enum class RequestType {
    REGISTER_DEVICE,
    UNREGISTER_DEVICE
}
