package com.ixtetro.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Calls [onSafeClick] only when more than [debounceMillis] have passed since the previous click on the same view.
 */
abstract class DebouncedClickListener(private val debounceMillis: Long) : View.OnClickListener {

    // Keep a map of views to the last time they were clicked
    private val lastClickTimes: MutableMap<View, Long> = WeakHashMap()

    /**
     * The timestamp is updated even on ignored clicks, so rapid tapping keeps suppressing clicks
     * until a gap exceeds debounceMillis.
     */
    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        // Uptime is monotonic and unaffected by wall-clock changes.
        val now = SystemClock.uptimeMillis()
        lastClickTimes[clickedView] = now

        if (lastClickTime == null || now - lastClickTime > debounceMillis) {
            onSafeClick(clickedView)
        }
    }

    abstract fun onSafeClick(view: View)
}
