/*
 * A ViewPager whose finger swiping can be switched off. While paging is disabled, both touch
 * handlers return false, so drags are never intercepted or used to change pages.
 * setSwipePagingEnabled(true) passes events to ViewPager again.
 */
package com.ixtetro.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Starts false, so a new pager ignores swipes until enabled.
     */
    private var swipePagingEnabled: Boolean = false

    fun setSwipePagingEnabled(enabled: Boolean) {
        this.swipePagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            // Not intercepting leaves the gesture to the child views.
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipePagingEnabled) {
            super.onTouchEvent(event)
        } else {
            // Returning false tells the caller the pager did not consume the event.
            false
        }
    }
}
