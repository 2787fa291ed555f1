package com.ixtetro.tracking.scroll

import android.os.SystemClock
import io.reactivex.functions.Consumer

/**
 * Follows the titled rows of a scrolling list: a row that comes into view sends a "view_added"
 * event, and when it leaves, a "track_view_duration" event whose score is the seconds it was in
 * view while tracking ran (a fast fling pauses tracking). Errors of the callback go to
 * onErrorCallback.
 */
class ScrollTracker(
    private val onMessageCallback: (ScrollEvent) -> Unit,
    private val onErrorCallback: Consumer<Throwable>
) {

    class ScrollEvent(
        val name: String,
        val title: String,
        val position: Int,
        val score: Double? = null,
        val extra: Map<String, Any?>? = null
    )

    private class Visible(var since: Long, var seenMillis: Long = 0)

    private val visible = HashMap<Int, Visible>()

    private var paused = false

    fun onAttached(position: Int, title: String, extras: Map<String, Any?>?) {
        visible[position] = Visible(if (paused) -1 else SystemClock.elapsedRealtime())
        send(ScrollEvent("view_added", title, position, extra = extras))
    }

    fun onDetached(position: Int, title: String, extras: Map<String, Any?>?) {
        val row = visible.remove(position) ?: return
        stopClock(row)
        send(ScrollEvent("track_view_duration", title, position, row.seenMillis / 1000.0, extras))
    }

    fun pause() {
        if (paused) return
        paused = true
        visible.values.forEach { stopClock(it) }
    }

    fun resume() {
        if (!paused) return
        paused = false
        val now = SystemClock.elapsedRealtime()
        visible.values.forEach { it.since = now }
    }

    private fun stopClock(row: Visible) {
        if (row.since >= 0) {
            row.seenMillis += SystemClock.elapsedRealtime() - row.since
            row.since = -1
        }
    }

    private fun send(event: ScrollEvent) {
        try {
            onMessageCallback(event)
        } catch (e: Exception) {
            onErrorCallback.accept(e)
        }
    }
}
