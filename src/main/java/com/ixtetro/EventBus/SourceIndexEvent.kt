/*
 * Pairs a source string with an Int index; both are read-only.
 */
package com.ixtetro.EventBus

class SourceIndexEvent(
    val source: String,
    val index: Int
)
