/*
 * Shows match results for a piece of OCR text inside a WebBrowserCoreView and records analytics
 * for page views, link clicks and in-page back presses. createInstance stores the text and page
 * name in the fragment arguments, and onActivityCreated reads them, loads the content and installs
 * the WebViewClient and back-key listener. Scroll and overscroll listeners are collected in
 * onAttach or through the setter, then attached to the web view once in onActivityCreated. Link
 * clicks and back presses are posted as messages 2 and 1 to ResultsHandler, which does the
 * navigation and event logging.
 */
package com.ixtetro.matchquestion.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.MainViewEventManager
import com.ixtetro.R
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.widgets.WebBrowserCoreView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.view_results_web_browser.*
import java.util.HashMap

class MatchResultsWebFragment : Fragment() {

    companion object FragmentFactory {

        /**
         * Create instances only through this, because onActivityCreated and setUserVisibleHint
         * read arguments with !! and throw when no arguments were set.
         */
        fun createInstance(ocrText: String, pageName: String): MatchResultsWebFragment =
            MatchResultsWebFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_OCR_TEXT, ocrText)
                    putString(EXTRA_PAGE_NAME, pageName)
                }
            }

        private const val EXTRA_OCR_TEXT = "ocr_text"
        private const val EXTRA_PAGE_NAME = "page_name"
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Callbacks from the WebViewClient and key listener post message codes here instead of acting
     * directly.
     */
    private val handler = ResultsHandler()
    private var webViewClient: WebViewClient? = null
    lateinit var mainViewEventManager: MainViewEventManager
    private var scrollCallback: WebBrowserCoreView.WebScrollListener? = null
    private var overScrollCallback: WebBrowserCoreView.WebOverScrollListener? = null

    private var ocrText: String = ""
    private var pageName: String = ""
    /**
     * This takes effect only if called before onActivityCreated. If the host context implements
     * the listener and onAttach runs later, the context replaces this value, and onDetach clears
     * it.
     */
    fun setOverScrollCallback(callback: WebBrowserCoreView.WebOverScrollListener) {
        this.overScrollCallback = callback
    }

    override fun onAttach(context: Context) {
        // mainViewEventManager is never assigned in this class, so it has to be filled here or set
        // from outside before any link click or back press is handled.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        if (context is WebBrowserCoreView.WebScrollListener) {
            scrollCallback = context
        }

        if (context is WebBrowserCoreView.WebOverScrollListener) {
            overScrollCallback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_results_web_browser, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached only here, so a callback set after this point never reaches the
        // web view.
        scrollCallback?.let { web_core_results.setOnScrollChangedCallback(it) }
        overScrollCallback?.let { web_core_results.setOnOverScrolledCallback(it) }
        // A missing extra becomes an empty string instead of null.
        ocrText = arguments!!.getString(EXTRA_OCR_TEXT) ?: ""
        pageName = arguments!!.getString(EXTRA_PAGE_NAME) ?: ""
        web_core_results.loadContent(ocrText)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        val bundle = Bundle()
        bundle.putString("student_id", StudentPrefs.studentId)
        webViewClient = object : WebViewClient() {
            // The progress bar and overlay are hidden and the web view shown only when loading
            // ends. Going through view? makes this a no-op if the page finishes after the
            // fragment's view is gone.
            override fun onPageFinished(view: WebView, url: String) {
                this@MatchResultsWebFragment.view?.findViewById<ProgressBar?>(R.id.progress_url_load)?.visibility = View.GONE
                this@MatchResultsWebFragment.view?.findViewById<WebBrowserCoreView?>(R.id.web_core_results)?.visibility = View.VISIBLE
                this@MatchResultsWebFragment.view?.findViewById<LinearLayout?>(R.id.layout_overlay)?.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            // Returning false lets the WebView load the URL itself; the click is only logged,
            // first as an event, then through message 2.
            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                val properties = HashMap<String, Any>()
                properties["page"] = pageName
                properties["url"] = request
                mainViewEventManager.sendEvent("url_inside_tab_click", properties, true)
                handler.sendEmptyMessage(2)
                return false
            }
        }
        web_core_results?.settings?.domStorageEnabled = true
        web_core_results!!.webViewClient = webViewClient
        web_core_results!!.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed only on ACTION_UP while the web view has history. ACTION_DOWN
                // and back with no history return false, so the host handles them, for example by
                // leaving the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event!!.action == KeyEvent.ACTION_UP && web_core_results.canGoBack()) {
                        handler.sendEmptyMessage(1)
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        scrollCallback = null
        overScrollCallback = null
    }

    /**
     * The page name is read again here because this can run before onActivityCreated. With page
     * name "Web", the view event is "Web" and the click event is "MatchesWebPage".
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            pageName = arguments!!.getString(EXTRA_PAGE_NAME) ?: ""
            trackPageView(pageName)
            trackPageClick("Matches?Page".replace("?", pageName))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This builds an event through the application's tracker with the network state and student
     * id, then flushes it. It does nothing while the fragment has no activity.
     */
    private fun trackPageClick(clickEvent: String) {
        activity?.let {
            AppUtils.createEvent((it.applicationContext as IxteTro).getEventTracker(), clickEvent)
                .setNetworkState(NetworkUtils.getNetworkState(it).toString())
                .setStudentId(StudentPrefs.studentId)
                .flush()
        }
    }

    /**
     * This uses the same pipeline as trackPageClick, but the event name is passed through
     * unchanged.
     */
    private fun trackPageView(clickEvent: String) {
        activity?.let {
            AppUtils.createEvent((it.applicationContext as IxteTro).getEventTracker(), clickEvent)
                .setNetworkState(NetworkUtils.getNetworkState(it).toString())
                .setStudentId(StudentPrefs.studentId)
                .flush()
        }
    }

    // Message 1: back press inside the web view, message 2: link clicked inside the web view
    @SuppressLint("HandlerLeak")
    inner class ResultsHandler : Handler() {

        /**
         * Message 1 navigates back before logging, so the event follows the actual step back.
         * Message 2 logs "Matches<page>PageClick", and any other code is ignored.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    goBackInWebView()
                    val properties = HashMap<String, Any>()
                    properties["page"] = pageName
                    mainViewEventManager.sendEvent("back_press_inside_tab_click", properties, true)
                }
                2 -> {
                    trackPageClick("Matches?PageClick".replace("?", pageName))
                }
            }
        }
    }

    /**
     * This is reached only through message 1, after the key listener has checked canGoBack.
     */
    private fun goBackInWebView() {
        web_core_results.goBack()
    }
}
