/*
 * Lets a RecyclerView keep drag gestures when it sits inside a scrolling parent. On every move
 * event it asks the parent to stop intercepting touches. It returns false, so the list still
 * handles the gesture itself.
 */
package com.ixtetro.invitefriend.howitwork

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchInterceptListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keeps the parent from taking over drag gestures on the list
        if (e.action === MotionEvent.ACTION_MOVE) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
