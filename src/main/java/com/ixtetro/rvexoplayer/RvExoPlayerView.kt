package com.ixtetro.rvexoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ixtetro.ui.mediahelper.ExoPlayerHelper

/**
 * The slot of one list item for the shared autoplay player. It holds what to play (url, media
 * type, DRM) under the item's id; RvExoPlayerController moves its one PlayerView into the slot of
 * the item that should play (addPlayer) and out again (removePlayer), and reports the playback
 * events to the slot's listener.
 */
class RvExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @set:JvmName("assignUniqueViewHolderId")
    var uniqueViewHolderId: String? = null

    @set:JvmName("assignUrl")
    var url: String? = null

    @set:JvmName("assignDrmScheme")
    var drmScheme: String? = null

    @set:JvmName("assignDrmLicenseUrl")
    var drmLicenseUrl: String? = null

    @set:JvmName("assignMediaType")
    var mediaType: String? = null

    /** False keeps the controller from starting this item. */
    var continueWatching: Boolean = true

    /** The position reached when the player was last taken out of this slot. */
    var currentPosition: Long? = null
        private set

    /** The shared player while this slot holds it, else null. */
    var playerView: PlayerView? = null
        private set

    var listener: PlayerStateListener? = null
        private set

    private var mute = false

    private var canResumePlayer = true

    fun setUniqueViewHolderId(id: String?) {
        uniqueViewHolderId = id
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setDrmScheme(drmScheme: String?) {
        this.drmScheme = drmScheme
    }

    fun setDrmLicenseUrl(drmLicenseUrl: String?) {
        this.drmLicenseUrl = drmLicenseUrl
    }

    fun setMediaType(mediaType: String?) {
        this.mediaType = mediaType
    }

    fun setListener(listener: PlayerStateListener?) {
        this.listener = listener
    }

    fun isMute(): Boolean = mute

    fun setMute(mute: Boolean) {
        this.mute = mute
        (playerView?.player as? SimpleExoPlayer)?.volume = if (mute) 0f else 1f
        listener?.onMuteChange(mute)
    }

    /** With false, a paused item is not started again while it keeps the player. */
    fun setCanResumePlayer(canResume: Boolean) {
        canResumePlayer = canResume
    }

    fun addPlayer(playerView: PlayerView) {
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.playerView = playerView
        canResumePlayer = true
    }

    /** Gives the shared player back, keeping the position reached. */
    fun removePlayer() {
        val view = playerView ?: return
        currentPosition = view.player?.currentPosition
        view.player?.playWhenReady = false
        removeView(view)
        playerView = null
        listener?.onPlayerPause()
    }

    /** Starts this item from the beginning the next time it gets the player. */
    fun resetPlayer() {
        removePlayer()
        currentPosition = null
    }

    fun pause() {
        playerView?.player?.playWhenReady = false
        listener?.onPlayerPause()
        listener?.onPlayingChange(false)
    }

    fun resume() {
        if (!canResumePlayer) return
        playerView?.player?.playWhenReady = true
        listener?.onPlayingChange(true)
    }

    fun stop() {
        playerView?.player?.stop()
        listener?.onPlayerIdle()
    }

    /**
     * Playback events of the item. The controller reports them under the first group of names;
     * each also reaches the names that the item views listen under.
     */
    interface PlayerStateListener {
        fun onVideoStarted() {
            onPlayerStart()
            onPlayStarted()
        }

        fun onPlaybackEnded() {
            onPlayerEnd()
            onPlayCompleted()
        }

        fun onBufferingChanged(isBuffering: Boolean) {
            if (isBuffering) onBufferStarted()
            onLoadingChanged(isBuffering)
        }

        fun onVideoEngagementStats(videoEngagementStats: ExoPlayerHelper.VideoEngagementStats) {
            onEngagementStats(videoEngagementStats)
        }

        fun onPlayerReady() {}
        fun onControllerVisibilityChanged(visible: Boolean) {}
        fun onProgress(positionMs: Long) {}
        fun onPlayerStart() {}
        fun onPlayStarted() {}
        fun onPlayerPause() {}
        fun onPlayerEnd() {}
        fun onPlayCompleted() {}
        fun onPlayerIdle() {}
        fun onBufferStarted() {}
        fun onLoadingChanged(isLoading: Boolean) {}
        fun onEngagementStats(videoEngagementStats: ExoPlayerHelper.VideoEngagementStats) {}
        fun onMuteChange(mute: Boolean) {}
        fun onPlayingChange(value: Boolean) {}
    }
}
