package com.ixtetro.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the match page's web results (view_results_web_browser): it shows the content it
 * is given and tells its listeners when it scrolls or scrolls past an edge.
 */
class WebBrowserCoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /** Told of each scroll of the page. */
    interface WebScrollListener {
        fun onScroll(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }

    /** Told when the page is scrolled past one of its edges. */
    interface WebOverScrollListener {
        fun onOverScroll(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
    }

    private var scrollListener: WebScrollListener? = null
    private var overScrollListener: WebOverScrollListener? = null

    fun setOnScrollChangedCallback(listener: WebScrollListener) {
        scrollListener = listener
    }

    fun setOnOverScrolledCallback(listener: WebOverScrollListener) {
        overScrollListener = listener
    }

    /** Shows the given content as the page. */
    fun loadContent(content: String) {
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        scrollListener?.onScroll(left, top, oldLeft, oldTop)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        overScrollListener?.onOverScroll(scrollX, scrollY, clampedX, clampedY)
    }
}
