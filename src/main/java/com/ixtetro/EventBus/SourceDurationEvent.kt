/*
 * Carries a source string, an id, and an Int position and duration, all read-only.
 */
package com.ixtetro.EventBus

class SourceDurationEvent(
    val source: String,
    val position: Int,
    val duration: Int,
    val id: String
)
