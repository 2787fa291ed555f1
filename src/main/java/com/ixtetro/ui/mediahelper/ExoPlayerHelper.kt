package com.ixtetro.ui.mediahelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ixtetro.AppUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * One ExoPlayer shown in a PlayerView, as the autoplaying lists drive it: set up for a media type
 * (and DRM), given the video's URL and start position, prepared, paused and resumed with the screen
 * (it observes the screen's lifecycle), muted, and released. It tells its listeners when the video
 * is ready, buffers, ends or is reset, its position while it plays, and, when it stops, how long
 * the student watched it.
 */
class ExoPlayerHelper(
    private val context: Context,
    private val playerView: PlayerView,
    private val maxBufferMs: Int = 50000,
    private val bufferForPlaybackMs: Int = 50000,
    private val maxBitrate: Int? = null
) : LifecycleObserver {

    /** How the video's URL is served: a plain file, HLS or DASH. */
    enum class MediaSourceType { BLOB, HLS, DASH }

    interface PlayerEventListener {
        fun onPlaybackEnded()
        fun onPlayerReady()
        fun onBuffering()
        fun onPlayerReset()
    }

    interface ProgressListener {
        fun onProgress(position: Long)
    }

    interface EngagementListener {
        fun onVideoEngagementStats(videoEngagementStats: VideoEngagementStats)
    }

    /** The time (ms) the video played before it stopped, and the position it stopped at. */
    data class VideoEngagementStats(val engagementTime: Long, val position: Long)

    private var player: SimpleExoPlayer? = null
    private var mediaSourceType = MediaSourceType.BLOB
    private var videoUrl: String = ""
    private var mediaUrl: String = ""
    private var startPosition = 0L
    private var active = true
    private var muted = false
    private var audioAttributes: AudioAttributes? = null
    private var handleAudioFocus = false
    private var playerEventListener: PlayerEventListener? = null
    private var engagementListener: EngagementListener? = null
    private var progressListener: ProgressListener? = null
    private var progressIntervalMs = 1000L
    private val handler = Handler(Looper.getMainLooper())
    private var playingSince = -1L
    private var engagementTime = 0L

    private val progressTask = object : Runnable {
        override fun run() {
            val current = player ?: return
            progressListener?.onProgress(current.currentPosition)
            handler.postDelayed(this, progressIntervalMs)
        }
    }

    private val eventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> playerEventListener?.onPlayerReady()
                Player.STATE_BUFFERING -> playerEventListener?.onBuffering()
                Player.STATE_ENDED -> {
                    countPlayTime()
                    playerEventListener?.onPlaybackEnded()
                }
                else -> {}
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            handler.removeCallbacks(progressTask)
            if (isPlaying) {
                playingSince = SystemClock.elapsedRealtime()
                if (progressListener != null) handler.post(progressTask)
            } else {
                countPlayTime()
            }
        }
    }

    fun getPlayerView(): PlayerView = playerView

    val currentPosition: Long
        get() = player?.currentPosition ?: startPosition

    val isPlaying: Boolean
        get() = player?.isPlaying == true

    fun setPlayerEventListener(listener: PlayerEventListener?) {
        playerEventListener = listener
    }

    fun setProgressListener(intervalMs: Long, listener: ProgressListener?) {
        progressIntervalMs = intervalMs
        progressListener = listener
    }

    fun setEngagementListener(listener: EngagementListener?) {
        engagementListener = listener
    }

    /** Makes a new player for a video of [mediaType] ("BLOB", "HLS", "DASH"); DRM videos play with their license URL. */
    fun setupPlayer(mediaType: String?, drmScheme: String?, drmLicenseUrl: String?, autoPlay: Boolean) {
        releasePlayer()
        mediaSourceType = getMediaType(mediaType)
        val trackSelector = DefaultTrackSelector(context)
        maxBitrate?.let { trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoBitrate(it)) }
        val minBufferMs = minOf(bufferForPlaybackMs, maxBufferMs)
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(minBufferMs, maxBufferMs, minOf(2500, minBufferMs), minOf(5000, minBufferMs))
            .build()
        player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
            .also {
                it.addListener(eventListener)
                it.playWhenReady = autoPlay
                it.volume = if (muted) 0f else 1f
                audioAttributes?.let { attributes -> it.setAudioAttributes(attributes, handleAudioFocus) }
            }
        drmSchemeOf = drmScheme
        drmLicense = drmLicenseUrl
        playerView.player = player
    }

    private var drmSchemeOf: String? = null
    private var drmLicense: String? = null

    fun setVideoUrl(url: String) {
        videoUrl = url
    }

    fun setMediaUrl(url: String) {
        mediaUrl = url
    }

    fun setStartPosition(position: Long) {
        startPosition = position
    }

    /** Loads the video's URL at the start position; plays when it is set to play (autoplay) and the player is active. */
    fun preparePlayer() {
        val current = player ?: return
        val url = mediaUrl.ifEmpty { videoUrl }
        val item = MediaItem.Builder().setUri(url).apply {
            when (mediaSourceType) {
                MediaSourceType.HLS -> setMimeType(MimeTypes.APPLICATION_M3U8)
                MediaSourceType.DASH -> setMimeType(MimeTypes.APPLICATION_MPD)
                MediaSourceType.BLOB -> {}
            }
            if (!drmLicense.isNullOrBlank()) {
                setDrmUuid(if (drmSchemeOf.equals("playready", true)) C.PLAYREADY_UUID else C.WIDEVINE_UUID)
                setDrmLicenseUri(drmLicense)
            }
        }.build()
        engagementTime = 0L
        current.setMediaItem(item, startPosition)
        current.prepare()
        current.playWhenReady = current.playWhenReady && active
    }

    fun pausePlayer() {
        player?.playWhenReady = false
    }

    fun resumePlayer() {
        if (active) player?.playWhenReady = true
    }

    /** Resumes the video when the screen comes back. */
    fun resume() = resumePlayer()

    fun setActive(active: Boolean) {
        this.active = active
        if (!active) pausePlayer()
    }

    fun mute() {
        muted = true
        player?.volume = 0f
    }

    fun unmute() {
        muted = false
        player?.volume = 1f
    }

    fun isMuted(): Boolean = muted

    fun setAudioAttributes(attributes: AudioAttributes, handleAudioFocus: Boolean) {
        audioAttributes = attributes
        this.handleAudioFocus = handleAudioFocus
        player?.setAudioAttributes(attributes, handleAudioFocus)
    }

    /** Frees the player; the listeners hear how long the video played and that the player was reset. */
    fun releasePlayer() {
        val current = player ?: return
        startPosition = current.currentPosition
        countPlayTime()
        if (engagementTime > 0) {
            engagementListener?.onVideoEngagementStats(VideoEngagementStats(engagementTime, startPosition))
        }
        engagementTime = 0L
        handler.removeCallbacks(progressTask)
        current.removeListener(eventListener)
        current.release()
        player = null
        playerView.player = null
        playerEventListener?.onPlayerReset()
    }

    private fun countPlayTime() {
        if (playingSince >= 0) {
            engagementTime += SystemClock.elapsedRealtime() - playingSince
            playingSince = -1L
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausePlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releasePlayer()
    }

    companion object {

        /** The stored app settings as last reloaded; null until refreshConfig runs or when none are saved. */
        @Volatile
        var appConfig: String? = null
            private set

        /**
         * Once the app settings are saved (SplashDataUseCase stores them as JSON under "app_config"),
         * reloads them, so that players set up afterwards read the new ones.
         */
        @JvmStatic
        fun refreshConfig() {
            appConfig = AppUtils.getSharedPrefs().getString("app_config", null)
        }

        /** The media type of a video resource's "media_type" ("BLOB", "HLS", "DASH"); anything else is a plain file. */
        @JvmStatic
        fun getMediaType(mediaType: String?): MediaSourceType = when (mediaType?.uppercase()) {
            "HLS" -> MediaSourceType.HLS
            "DASH" -> MediaSourceType.DASH
            else -> MediaSourceType.BLOB
        }

        /** Where a video of the type is read from: the network, over HTTP. */
        @JvmStatic
        fun getUpStreamDataSourceFactory(mediaSourceType: MediaSourceType): DataSource.Factory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    }
}
