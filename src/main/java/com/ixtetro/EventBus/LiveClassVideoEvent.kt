/*
 * Data class, kept from code shrinking, whose VideoStatus2 status defaults to StatusIdle.
 */
package com.ixtetro.EventBus

import androidx.annotation.Keep

@Keep
data class LiveClassVideoEvent(
    val status: VideoStatus2 = StatusIdle
)
