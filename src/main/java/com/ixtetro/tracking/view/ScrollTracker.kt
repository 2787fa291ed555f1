package com.ixtetro.tracking.view

import android.os.SystemClock
import com.ixtetro.tracking.view.model.ScrollEvent

/**
 * Follows the rows of a list as they come into view and leave it: a row that comes into view sends
 * "view_added"; when it leaves, "track_view_duration" with the seconds it was in view, then
 * "view_removed". An error of the callback goes to onError.
 */
class ScrollTracker(
    private val onSuccess: (ScrollEvent) -> Unit,
    private val onError: (Throwable) -> Unit
) {

    private val shownSince = HashMap<Int, Long>()

    fun onViewAdded(position: Int, label: String, params: Map<String, Any?>?) {
        shownSince[position] = SystemClock.elapsedRealtime()
        send(ScrollEvent("view_added", label, position, 0L, params))
    }

    fun onViewRemoved(position: Int, label: String, params: Map<String, Any?>?) {
        val since = shownSince.remove(position) ?: return
        send(ScrollEvent("track_view_duration", label, position, (SystemClock.elapsedRealtime() - since) / 1000, params))
        send(ScrollEvent("view_removed", label, position, 0L, params))
    }

    private fun send(event: ScrollEvent) {
        try {
            onSuccess(event)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
