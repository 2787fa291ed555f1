/*
 * Turns lifecycle events into picture-in-picture close and expand callbacks by counting. Closed
 * fires on the second ON_STOP and expanded on the second ON_RESUME. Firing either one restarts
 * both counts at 2.
 */
package com.ixtetro.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class PipModeExitListener : LifecycleObserver {
    abstract fun onPipClosed()
    abstract fun onPipExpanded()

    private var expandedCount = 2
    private var closedCount = 2

    private fun resetCounters() {
        expandedCount = 2
        closedCount = 2
    }

    fun reset() = resetCounters()

    /**
     * Counts one event of each kind. Two calls in a row fire onPipExpanded, which resets both
     * counts, so onPipClosed is skipped.
     */
    fun onPipChanged() {
        pipExpanded()
        pipClosed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun pipClosed() {
        if (closedCount == 0) return
        closedCount--
        if (closedCount == 0) {
            resetCounters()
            onPipClosed()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun pipExpanded() {
        if (expandedCount == 0) return
        expandedCount--
        if (expandedCount == 0) {
            resetCounters()
            onPipExpanded()
        }
    }
}
