/*
 * Autoplays video inside a RecyclerView by moving one shared PlayerView, driven by a single
 * ExoPlayerHelper, into whichever list item is visible enough. Scroll and child-attach events
 * start timers: a drag starts a short pause timer that pulls the player out of the current item
 * once it shows no more than pauseThreshold, and going idle starts a play timer that binds an
 * eligible item reaching visibilityThreshold. currentView and currentViewHolderId record which
 * item hosts the player and are shared by the timers, the attach listener and the helper
 * callbacks. Scans run only after bindLifecycle, and attachToRecyclerView must come after the list
 * has a layout manager.
 */
package com.ixtetro.rvexoplayer

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.ui.mediahelper.ExoPlayerHelper
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Items start playing at visibilityThreshold (0.75 by default) but lose the player during a drag
 * only at or below pauseThreshold (0.6), so an item between the two keeps what it has.
 * timerDurationMs is how long the list must stay idle before a scan. maxBufferMs,
 * bufferForPlaybackMs and maxBitrate go to ExoPlayerHelper, and trackProgress decides whether
 * progress callbacks are wired in init.
 */
class RvExoPlayerController(
    mContext: Context,
    private val playerViewId: Int,
    private val attachEnabled: Boolean = true,
    private val timerDurationMs: Long = 1000L,
    val visibilityThreshold: Float = 0.75F,
    private val pauseThreshold: Float = 0.6F,
    private val muteMode: Int = MUTE_MODE_MANUAL,
    private val startMuted: Boolean = false,
    private val showControls: Boolean = false,
    private val minBufferMs: Long = 0L,
    private val maxBufferBytes: Int = Integer.MAX_VALUE,
    private val trackProgress: Boolean = false,
    private val progressIntervalMs: Long = 100L,
    maxBufferMs: Int = 50000,
    bufferForPlaybackMs: Int = 50000,
    maxBitrate: Int?
) {

    /**
     * This is the only mute mode defined, and applyMute changes the item view only when muteMode
     * equals it.
     */
    companion object {
        const val MUTE_MODE_MANUAL = 1
    }

    /**
     * Holds the value last passed to setActive, which also forwards it to the helper.
     */
    private var active = true

    //player view to play content
    val playerView = PlayerView(mContext)

    /**
     * One helper, bound to the single shared playerView, serves every item, and bindLifecycle
     * registers it as an observer of the bound lifecycle.
     */
    val playerHelper =
        ExoPlayerHelper(
            mContext,
            playerView,
            maxBufferMs,
            bufferForPlaybackMs,
            maxBitrate
        )

    /**
     * Tagging the PlayerView with this controller lets code holding only the view reach the
     * controller; built-in controls appear only when showControls is true.
     */
    init {
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        playerView.useController = showControls
        playerView.tag = this

        // Each callback reports to the listener of the item that currently hosts the shared
        // PlayerView, so events are dropped while the player is not inside an RvExoPlayerView.
        playerHelper.setPlayerEventListener(object : ExoPlayerHelper.PlayerEventListener {
            // When playback ends the player is released and currentView cleared, but
            // currentViewHolderId keeps its value.
            override fun onPlaybackEnded() {
                findParentRvPlayerView(playerView)?.listener?.onPlaybackEnded()
                playerHelper.releasePlayer()
                currentView = null
            }

            // Readiness reapplies the autoResume choice, then pauses anyway unless the lifecycle
            // is RESUMED; with no lifecycle bound the state is null, so the video stays paused.
            // Mute is reapplied to the current view last.
            override fun onPlayerReady() {
                setActive(true)
                findParentRvPlayerView(playerView)?.listener?.onPlayerReady()
                findParentRvPlayerView(playerView)?.listener?.onVideoStarted()
                setAutoResume(isResumed)
                if (lifecycle?.currentState != Lifecycle.State.RESUMED) {
                    playerHelper.pausePlayer()
                }
                applyMute(currentView!!, isMuted)
            }

            override fun onBuffering() {
                findParentRvPlayerView(playerView)?.listener?.onBufferingChanged(true)
            }

            // Clearing the id lets the next idle scan treat no item as already bound.
            override fun onPlayerReset() {
                currentViewHolderId = ""
            }
        })

        // Progress callbacks are registered only when trackProgress is set, with
        // progressIntervalMs passed to the helper as the interval.
        if (trackProgress) {
            playerHelper.setProgressListener(progressIntervalMs, object : ExoPlayerHelper.ProgressListener {
                override fun onProgress(position: Long) {
                    findParentRvPlayerView(playerView)?.listener?.onProgress(position)
                }
            })
        }

        playerHelper.setEngagementListener(object : ExoPlayerHelper.EngagementListener {
            override fun onVideoEngagementStats(videoEngagementStats: ExoPlayerHelper.VideoEngagementStats) {
                findParentRvPlayerView(playerView)?.listener?.onVideoEngagementStats(videoEngagementStats)
            }
        })

        // A visibility of 0 is View.VISIBLE, so the listener is told true when the controls appear
        // and false otherwise.
        playerHelper.getPlayerView().setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                findParentRvPlayerView(playerView)?.listener?.onControllerVisibilityChanged(visibility == 0)
            }
        )
    }

    private inner class AttachStateListener : RecyclerView.OnChildAttachStateChangeListener {
        private var recyclerView: RecyclerView? = null

        fun setRecyclerView(recyclerView: RecyclerView) {
            this.recyclerView = recyclerView
        }

        /**
         * A view being attached may be a recycled item that still holds the player, so the player
         * is removed from it and, if it was the current item, currentViewHolderId is cleared.
         */
        override fun onChildViewAttachedToWindow(view: View) {
            pauseViewById(view)
        }

        /**
         * Removing before posting debounces detaches: several detaches within 100 ms lead to one
         * idle check, 100 ms after the last of them.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            handler.removeCallbacks(scrollCheckTask)
            handler.postDelayed(scrollCheckTask, 100)
        }
    }

    // Runs the idle scroll check again once a child has been detached
    private inner class ScrollCheckTask : Runnable {
        private var recyclerView: RecyclerView? = null

        fun setView(recyclerView: RecyclerView?) {
            this.recyclerView = recyclerView
        }

        override fun run() {
            // recyclerView is set when the controller is attached, so this check decides whether
            // the idle scan runs.
            if (recyclerView != null) {
                // Feeding an IDLE state restarts the play timer, the same path taken when
                // scrolling stops.
                scrollListener.onScrollStateChanged(recyclerView!!, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
    }

    /**
     * Starts true and changes only through setAutoResume; onPlayerReady reapplies it each time a
     * video becomes ready.
     */
    var isResumed = true
        private set

    /**
     * Null until bindLifecycle; while null, PlayTimer never scans and onPlayerReady leaves the
     * video paused.
     */
    var lifecycle: Lifecycle? = null
        private set

    /**
     * Set by bindView and setCurrentView and cleared when playback ends; removing the player in
     * pauseViewById or releaseOutOfView leaves it unchanged.
     */
    var currentView: RvExoPlayerView? = null
        private set

    /**
     * Id of the item hosting the player, with the empty string meaning none; it is compared with
     * each item's uniqueViewHolderId so the playing item is not bound again.
     */
    var currentViewHolderId: String? = null
        private set

    /**
     * Starts from startMuted; setMuted forwards changes to the helper, while applyMute pushes the
     * flag to the item view.
     */
    var isMuted: Boolean = startMuted
        private set

    /**
     * Duration and tick interval are both timerDurationMs and onTick does nothing, so only
     * onFinish matters: with the default 1000 ms, a scan runs one second after scrolling stops
     * unless a new drag cancels it first.
     */
    val playTimer = PlayTimer(timerDurationMs, timerDurationMs)

    /**
     * Fires 100 ms after a drag starts to check whether the current item has scrolled too far out.
     */
    val pauseTimer = PauseTimer(100, 100)

    private val scrollListener = ScrollListener()

    /**
     * Built on the constructing thread's Looper, so the controller has to be created on a thread
     * that has one, normally the main thread.
     */
    private val handler = Handler()

    private val scrollCheckTask = ScrollCheckTask()

    private val attachListener = AttachStateListener()

    /**
     * Binds the player to the given lifecycle
     *
     * @param lifecycleOwner lifecycleOwner - lifecycle to associate with player
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Storing the lifecycle is what lets scans run at all; registering the helper lets it
        // receive the lifecycle events too.
        lifecycle = lifecycleOwner.lifecycle
        lifecycleOwner.lifecycle.addObserver(playerHelper)
    }

    /**
     * Attach a [RecyclerView] on which you want to auto play video
     *
     * @param recyclerView to attach
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // With attaching disabled no listeners are installed, so nothing in the list autoplays.
        if (!attachEnabled) {
            return
        }
        if (recyclerView.layoutManager == null) {
            throw RuntimeException(
                "call attachToRecyclerView() after" +
                    " setting RecyclerView.layoutManager"
            )
        }
        // Removing the listeners first keeps a second call on the same list from registering them
        // twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView.addOnScrollListener(scrollListener)
        attachListener.setRecyclerView(recyclerView)
        scrollCheckTask.setView(recyclerView)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * Undoes attachToRecyclerView, cancels both timers and any pending check, and clears their
     * list references so a late callback finds no list and does nothing.
     */
    fun detachFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(attachListener)
        playTimer.cancel()
        pauseTimer.cancel()
        handler.removeCallbacks(scrollCheckTask)
        playTimer.setView(null)
        pauseTimer.setView(null)
        scrollCheckTask.setView(null)
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            // Dragging cancels any pending play scan and starts the 100 ms pause check; idle
            // restarts the play timer, so a scan needs timerDurationMs of stillness. Settling is
            // ignored, so a fling is judged only once it stops.
            when (newState) {
                RecyclerView.SCROLL_STATE_SETTLING -> {
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    playTimer.cancel()
                    pauseTimer.cancel()
                    pauseTimer.setView(rv)
                    pauseTimer.start()
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    playTimer.cancel()
                    playTimer.setView(rv)
                    playTimer.start()
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    // Timer To check recyclerview view is idle or not...
    // If the view are not any state changing it means that view are is in
    // idle state.. then logic will planed for checking visibility percentage of each view
    inner class PlayTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        private var recyclerView: RecyclerView? = null

        fun setView(recyclerView: RecyclerView?) {
            this.recyclerView = recyclerView
        }

        override fun onTick(l: Long) {
        }

        override fun onFinish() {
            // Checking is view list is not null
            val childCount = if (recyclerView != null) AppUtils.getChildCount(recyclerView!!) else 0

            if (recyclerView != null && childCount > 0) {
                // The scan runs in RESUMED or STARTED, but not in CREATED.
                if (lifecycle?.currentState == Lifecycle.State.RESUMED ||
                    lifecycle?.currentState == Lifecycle.State.STARTED
                ) {
                    selectMostVisible(recyclerView!!, childCount)
                }
            }
        }
    }

    // If the view state are changed to non idle stted then this timer will call for
    // pausing the current playing view once it is scrolled out of view
    inner class PauseTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        private var recyclerView: RecyclerView? = null

        fun setView(recyclerView: RecyclerView?) {
            this.recyclerView = recyclerView
        }

        override fun onTick(l: Long) {

        }

        override fun onFinish() {
            val childCount = if (recyclerView != null) AppUtils.getChildCount(recyclerView!!) else 0
            if (recyclerView != null && childCount > 0) {
                releaseOutOfView(recyclerView!!, childCount)
            }
        }
    }

    /**
     * Looks up the item's RvExoPlayerView by playerViewId; items without one, or whose
     * RvExoPlayerView holds no player, are left alone.
     */
    private fun pauseViewById(view: View) {
        val rvExoPlayerView = view.findViewById<View?>(playerViewId) as? RvExoPlayerView

        if (rvExoPlayerView?.playerView == null) {
            return
        }

        rvExoPlayerView.removePlayer()
        // Clearing the id when this was the playing item lets a later scan bind it again.
        if (rvExoPlayerView.uniqueViewHolderId == currentViewHolderId) {
            currentViewHolderId = ""
        }
    }

    /**
     * Takes the same path as scrolling stopping, so the scan still waits timerDurationMs and still
     * needs a bound lifecycle that is STARTED or RESUMED.
     */
    fun forceScrollCheck(rvVideos: RecyclerView) {
        scrollListener.onScrollStateChanged(rvVideos, RecyclerView.SCROLL_STATE_IDLE)
    }

    /** Whether the video plays on by itself once ready; the page turns it off while the student filters or leaves. */
    var autoResume: Boolean
        get() = isResumed
        /**
         * A Kotlin setter for autoResume would compile to setAutoResume(Boolean), the same JVM
         * signature as the function below, so the setter is renamed to avoid the clash.
         */
        @JvmName("changeAutoResume") set(value) = setAutoResume(value)

    /**
     * Records the flag and applies it to the helper at once; onPlayerReady applies it again for
     * each newly ready video.
     */
    fun setAutoResume(resume: Boolean) {
        isResumed = resume
        if (resume) {
            playerHelper.resumePlayer()
        } else {
            playerHelper.pausePlayer()
        }
    }

    fun setActive(active: Boolean) {
        this.active = active
        playerHelper.setActive(active)
    }

    fun setCurrentViewHolderId(id: String?) {
        currentViewHolderId = id
    }

    /**
     * Only the helper is told here; the item view gets the flag through applyMute when a video is
     * bound or becomes ready.
     */
    fun setMuted(muted: Boolean) {
        isMuted = muted
        if (isMuted) {
            playerHelper.mute()
        } else {
            playerHelper.unmute()
        }
    }

    fun setCurrentView(view: RvExoPlayerView?) {
        currentView = view
    }

    /**
     * currentView is kept, so a later reset still reaches the same view.
     */
    fun reset() {
        currentViewHolderId = ""
        currentView?.resetPlayer()
    }

    // to release view..
    // If any playing view is playing then we have to calculate its visible percentage
    // Once it goes below the threshold then we have pause it and holding video. Release that
    // video from memory
    // Here these function is working like pauseViewById but there is little different
    // that pauseViewById this works in loop for all views
    // and here we only calculate and pause current playing view
    private fun releaseOutOfView(recyclerView: RecyclerView, childCount: Int) {
        // Stops after the first match, so at most one item is released per drag, and the player is
        // removed from whichever item hosts it. Example: with the default pauseThreshold 0.6, an
        // item showing 55% of its area is released, while one showing 65% keeps playing.
        for (cntr in 0 until childCount) {
            val child = recyclerView.getChildAt(cntr) ?: continue
            val exoPlayerView = child.findViewById<View>(playerViewId) as? RvExoPlayerView
            if (exoPlayerView != null) {
                val viewVisibleFraction = getVisibleFraction(child)
                if (viewVisibleFraction <= pauseThreshold) {
                    if (exoPlayerView.uniqueViewHolderId == currentViewHolderId) {
                        findParentRvPlayerView(playerView)?.removePlayer()
                        currentViewHolderId = ""
                        break
                    }
                }
            }
        }
    }

    /*
    * To find the visible item percentage of scrolling view
    * */
    private fun getVisibleFraction(view: View): Float {
        // The result is the globally visible area divided by the full area: a 1080x600 item with
        // 1080x450 on screen gives 486000 / 648000 = 0.75, just meeting the default
        // visibilityThreshold. No visible part gives 0, and a zero-area view with a visible rect
        // gives 1.
        val vRect = visibleRect(view)
        val wRect = visibleRect(view)
        val rectWindowContainsView = wRect.contains(vRect)
        if (rectWindowContainsView || wRect.intersect(vRect)) {
            val vw = (vRect.width() * vRect.height()).toFloat()
            val vh = (view.width * view.height).toFloat()
            return if (vh <= 0) 1f else vw / vh
        }
        return 0f
    }

    private fun visibleRect(view: View): Rect {
        val rect = Rect()
        val point = Point()
        // getGlobalVisibleRect fills rect with the visible part in window coordinates; the offset
        // point is not used afterwards.
        view.getGlobalVisibleRect(rect, point)
        return rect
    }

    /**
     * Select the most visible [RvExoPlayerView] and play only that video
     *
     * @param recyclerView to find the visible [RvExoPlayerView]s
     * @param childCount   to have greater performance avoid big number calculation in
     * every loop
     */
    private fun selectMostVisible(recyclerView: RecyclerView, childCount: Int) {
        // Posting defers the scan to the list's message queue. Children are tried in index order
        // and the first eligible one reaching visibilityThreshold wins, even if a later child
        // shows more; if it is already the current item nothing changes.
        recyclerView.post {
            for (cntr in 0 until childCount) {
                val child = recyclerView.getChildAt(cntr) ?: continue
                val exoPlayerView = child.findViewById<View>(playerViewId) as? RvExoPlayerView
                if (exoPlayerView == null || !canAutoPlayView(exoPlayerView)) {
                    continue
                }

                val viewVisibleFraction = getVisibleFraction(child)

                if (viewVisibleFraction >= visibilityThreshold) {
                    if (exoPlayerView.uniqueViewHolderId == currentViewHolderId) {
                        return@post
                    }
                    // The player is taken out of its previous item before bindView adds it to the
                    // new one, since a single PlayerView serves all items.
                    findParentRvPlayerView(playerView)?.removePlayer()
                    bindView(exoPlayerView)
                    return@post
                } else {
                    pauseViewById(child)
                }
            }
        }
    }

    /**
     * Returns null when the shared player's parent is not an RvExoPlayerView, for example once it
     * has been removed from an item.
     */
    private fun findParentRvPlayerView(playerView: PlayerView): RvExoPlayerView? {
        return playerView.parent as? RvExoPlayerView
    }

    /**
     * An item qualifies only if it holds no player yet, has a non-blank url and has
     * continueWatching set.
     */
    private fun canAutoPlayView(view: RvExoPlayerView): Boolean {
        if (view.playerView != null) {
            return false
        }
        val url = view.url
        return !url.isNullOrBlank() && view.continueWatching
    }

    /**
     * The view and its id are recorded first, then the helper is set up for the item's media type
     * and DRM values, given its url and saved start position (0 when none), and only then
     * prepared; mute is applied last.
     */
    private fun bindView(view: RvExoPlayerView) {
        view.addPlayer(playerView)
        currentView = view
        currentViewHolderId = view.uniqueViewHolderId
        playerHelper.setupPlayer(view.mediaType, view.drmScheme, view.drmLicenseUrl, false)
        playerHelper.setVideoUrl(view.url ?: "")
        playerHelper.setMediaUrl(view.url ?: "")
        playerHelper.setStartPosition(view.currentPosition ?: 0L)
        playerHelper.preparePlayer()
        applyMute(view, isMuted)
    }

    /**
     * In any other mute mode the item view is not touched, and muting goes only through setMuted
     * on the helper.
     */
    private fun applyMute(view: RvExoPlayerView, mute: Boolean) {
        if (muteMode == MUTE_MODE_MANUAL) {
            view.setMute(mute)
        }
    }
}
