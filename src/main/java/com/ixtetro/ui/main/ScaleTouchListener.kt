/*
 * Feeds every touch on a view to a ScaleGestureDetector and consumes it by always returning true.
 */
package com.ixtetro.ui.main

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

internal class ScaleTouchListener(
        private val detector: ScaleGestureDetector
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)

        return true
    }
}
