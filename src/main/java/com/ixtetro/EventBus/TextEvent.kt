/*
 * Carries one nullable, read-only text string that is set at construction.
 */
package com.ixtetro.EventBus

class TextEvent(
    val text: String?
)
