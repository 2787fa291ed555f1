/*
 * A log panel that is shown only when the stored "enable_debug_log" preference is true when it is
 * built. When it is enabled, it inflates its own layout, and each appended string becomes a white
 * 12sp TextView in the container, after which the scroll view scrolls to the bottom. Child views
 * are looked up through a lazily created cache keyed by id.
 */
package com.ixtetro.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.ixtetro.AppUtils
import com.ixtetro.R

class DebugLogView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private var viewCache: HashMap<Int, View?>? = null
    private var debugEnabled = false

    init {
        // The preference is read once here, so changing it later does not show or hide a view that
        // already exists.
        debugEnabled = AppUtils.getPrefs(context).getBoolean("enable_debug_log", false)
        if (debugEnabled) {
            LayoutInflater.from(context).inflate(R.layout.debug_log_view, this, true)
            AppUtils.showView(this)
        } else {
            AppUtils.hideView(this)
        }
    }

    fun appendDebugText(debugText: String) {
        // When disabled, the layout was never inflated and the container lookups below would find
        // nothing, so this return has to come first.
        if (!debugEnabled) return

        val textView = TextView(context)
        textView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        textView.text = debugText
        textView.setTextColor(Color.WHITE)
        textView.textSize = 12F
        (findCachedView(R.id.debugTrackingContainer) as LinearLayout).addView(textView)
        // Scroll to the bottom once the new line has been laid out
        (findCachedView(R.id.debugTrackingView) as ScrollView).post {
            (findCachedView(R.id.debugTrackingView) as ScrollView).fullScroll(View.FOCUS_DOWN)
        }
    }

    fun isDebugEnabled() = debugEnabled

    fun findCachedView(id: Int) : View? {
        if (viewCache == null) viewCache = hashMapOf()
        // The first lookup for each id is stored, but a stored null still counts as a miss under
        // ?: and is searched for again on the next call.
        return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
    }
}
