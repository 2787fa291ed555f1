/*
 * Carries a source, an Int position, an id and an enabled flag, all read-only.
 */
package com.ixtetro.EventBus

class SourcePositionEvent(
    val source: String,
    val position: Int,
    val id: String,
    val enabled: Boolean
)
