/*
 * Plays an optional ad and then one video in a single ExoPlayer instance that reads through the
 * shared media cache. onViewCreated starts the ad or the video from the configs in the arguments.
 * The player listener switches from the ad to the video when the ad ends and reports starts and
 * play/pause changes to the host's VideoControlListener. Every state change ends in showState(),
 * which writes the state label and the button text.
 */
package com.ixtetro.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.ui.mediahelper.ExoCacheManager
import com.ixtetro.utils.NetworkUtil
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject

/**
 * Plays one video resource with ExoPlayer and shows its title and the player's state (loading,
 * playing, paused, ended or the error), with a play/pause control. Hosts tell it their
 * VideoControlListener; an ad resource, when given, plays before the video.
 */
class VideoPlayerFragment : Fragment() {

    companion object {
        /**
         * Both configs are Serializable and kept in the arguments, so they outlive a recreation of
         * the fragment.
         */
        private const val ARG_CONFIG = "video_player_config"
        private const val ARG_AD_CONFIG = "video_player_ad_config"

        /** What the player plays and how; the resource URL is the stream (DASH, HLS or a file). */
        data class VideoPlayerConfig(
            val resourceId: String,
            val resourceUrl: String,
            val resourceTitle: String,
            val videoLength: Long,
            val aspectRatio: String,
            val useHlsPlayer: Boolean,
            val showControls: Boolean,
            val eventTrack: String = "",
            val resIdFallbackEnabled: Boolean = false,
            val playerType: String = "",
            val drmScheme: String? = null,
            val licenseUrl: String? = null,
            val isLive: Boolean = false,
            val page: String = "",
            val isMuted: Boolean = false,
            val tag: String = ""
        ) : Serializable

        fun newInstance(
            config: VideoPlayerConfig,
            adConfig: VideoPlayerConfig?,
            listener: VideoControlListener?
        ): VideoPlayerFragment = VideoPlayerFragment().apply {
            arguments = bundleOf(ARG_CONFIG to config, ARG_AD_CONFIG to adConfig)
            // The listener is only a field, so a fragment the system recreates loses it. onAttach
            // then falls back to the host context when that context is a VideoControlListener.
            videoControlListener = listener
        }

        fun create(
            config: VideoPlayerConfig,
            adConfig: VideoPlayerConfig?,
            listener: VideoControlListener?
        ): VideoPlayerFragment = newInstance(config, adConfig, listener)
    }

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    /**
     * Set by the host; while it is null, playback requests and ends are not reported.
     */
    @JvmField
    var convivaAnalytics: ConvivaVideoAnalytics? = null

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var scheduler: CompositeDisposable

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var videoControlListener: VideoControlListener? = null

    /**
     * Built on the first play() and kept when the ad hands over to the video. onDestroyView
     * releases it and sets it to null, after which the control methods do nothing until a new view
     * plays.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * True while the ad config plays. It picks the event name, skips the analytics session report,
     * and makes the end of playback start the video.
     */
    private var playingAd = false

    var isControllerVisible: Boolean = true
        private set

    var isFullScreen: Boolean = false
        private set

    /** The player's state as shown, for hosts that report it. */
    val stateText: String
        get() = view?.findViewById<TextView>(R.id.videoState)?.text?.toString().orEmpty()

    /**
     * Read from the arguments on each use; requireArguments throws for a fragment made without
     * newInstance or create.
     */
    private val config: VideoPlayerConfig
        get() = requireArguments().getSerializable(ARG_CONFIG) as VideoPlayerConfig

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (videoControlListener == null) {
            videoControlListener = context as? VideoControlListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonPlayPause).setOnClickListener { togglePlayback() }
        // Hiding also calls onControlsHidden, so the host learns that the controls start hidden.
        if (!config.showControls) hideController()
        val adConfig = arguments?.getSerializable(ARG_AD_CONFIG) as? VideoPlayerConfig
        // An ad plays only when its config exists and has a non-empty URL, so playingAd being true
        // implies adConfig is not null below.
        playingAd = adConfig != null && adConfig.resourceUrl.isNotEmpty()
        play(if (playingAd) adConfig!! else config)
    }

    private fun play(resource: VideoPlayerConfig) {
        view?.findViewById<TextView>(R.id.videoTitle)?.text = resource.resourceTitle
        // Read through the cache that the downloads (ExoDownloadService) and the match page's preloads fill.
        val player = player ?: SimpleExoPlayer.Builder(requireContext()).setMediaSourceFactory(DefaultMediaSourceFactory(
            CacheDataSource.Factory().setCache(ExoCacheManager.getInstance(requireContext()).cache)
                .setUpstreamDataSourceFactory(DefaultDataSourceFactory(requireContext())).setCacheWriteDataSinkFactory(null)
        )).build().also {
            it.addListener(playerListener)
            // The listener is added only when the player is built, so the ad-to-video switch,
            // which calls play again, does not register it twice.
            player = it
        }
        player.volume = if (resource.isMuted) 0f else 1f
        // A negative videoLength such as -500 starts playback at 0.
        player.setMediaItem(MediaItem.fromUri(resource.resourceUrl), resource.videoLength.coerceAtLeast(0))
        player.prepare()
        player.playWhenReady = true
        if (!playingAd) {
            // The video's session, for Conviva's video analytics; it ends with the player's view.
            convivaAnalytics?.reportPlaybackRequested(mapOf(ConvivaSdkConstants.ASSET_NAME to resource.resourceTitle,
                ConvivaSdkConstants.STREAM_URL to resource.resourceUrl, ConvivaSdkConstants.IS_LIVE to resource.isLive))
        }
        // Sends one event per play call: "video_ad_started" for the ad, then "video_play_started"
        // when the ad ends and play runs again for the video.
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                if (playingAd) "video_ad_started" else "video_play_started",
                hashMapOf("question_id" to resource.resourceId, "page" to resource.page)
            )
        )
        showState()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Fires on every move into READY while playback is wanted, so the host also hears
            // onVideoStarted after buffering or a seek finishes.
            if (state == Player.STATE_READY && player?.playWhenReady == true) {
                videoControlListener?.onVideoStarted()
            }
            if (state == Player.STATE_ENDED && playingAd) {
                // The ad is over: the video itself plays next.
                playingAd = false
                play(config)
                return
            }
            showState()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            // This also fires when onStop pauses the player, so the host hears about pauses that
            // did not pass through togglePlayback.
            videoControlListener?.onPlayWhenReadyChanged(playWhenReady)
            showState()
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            showState()
        }
    }

    private fun togglePlayback() {
        val player = player ?: return
        if (player.playWhenReady) {
            player.playWhenReady = false
            videoControlListener?.onVideoPaused()
        } else {
            // An ended video restarts from 0 instead of staying at its end.
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            // After stop() or an error the player is IDLE and must be prepared again before it can
            // play.
            if (player.playbackState == Player.STATE_IDLE) player.prepare()
            player.playWhenReady = true
            videoControlListener?.onVideoResumed()
        }
        showState()
    }

    private fun showState() {
        val view = view ?: return
        val player = player ?: return
        // The order decides the label. An error wins, then ended (even while playWhenReady is
        // true), then paused, so a paused player that is buffering shows paused. IDLE with
        // playWhenReady true falls through to stopped.
        val state = when {
            player.playerError != null -> getString(R.string.video_state_error)
            player.playbackState == Player.STATE_ENDED -> getString(R.string.video_state_ended)
            !player.playWhenReady -> getString(R.string.video_state_paused)
            player.playbackState == Player.STATE_READY -> getString(R.string.video_state_playing)
            player.playbackState == Player.STATE_BUFFERING -> getString(R.string.video_state_loading)
            else -> getString(R.string.video_state_stopped)
        }
        view.findViewById<TextView>(R.id.videoState).text = state
        view.findViewById<Button>(R.id.buttonPlayPause).setText(
            if (player.playWhenReady) R.string.video_pause else R.string.video_play
        )
    }

    /** Whether the video is meant to play (not paused, ended or stopped). */
    val isPlaying: Boolean
        get() = player?.playWhenReady == true

    /** The playback position in milliseconds. */
    val currentPosition: Long
        get() = player?.currentPosition ?: 0L

    /** The video's length in milliseconds, 0 while unknown. */
    val duration: Long
        get() = player?.duration?.coerceAtLeast(0L) ?: 0L

    /**
     * Going through togglePlayback makes pause and play notify the listener and refresh the state.
     * Calling either one when already in that state does nothing.
     */
    fun pause() {
        if (isPlaying) togglePlayback()
    }

    fun play() {
        if (!isPlaying) togglePlayback()
    }

    fun stopPlayback() {
        // Leaves the player IDLE; togglePlayback prepares it again on the next play.
        player?.stop()
        showState()
    }

    fun showController() {
        isControllerVisible = true
        view?.findViewById<View>(R.id.videoControls)?.visibility = View.VISIBLE
        videoControlListener?.onControlsShown()
    }

    fun hideController() {
        isControllerVisible = false
        view?.findViewById<View>(R.id.videoControls)?.visibility = View.GONE
        videoControlListener?.onControlsHidden()
    }

    fun enterFullScreenMode() {
        isFullScreen = true
        // Locks the activity to sensor landscape. exitFullScreenMode locks it to portrait, not to
        // whatever orientation the activity had before.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        videoControlListener?.onFullscreenEntered()
    }

    fun exitFullScreenMode() {
        isFullScreen = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        videoControlListener?.onFullscreenExited()
    }

    /** The host turned the screen to full screen itself; the player only takes note. */
    fun onFullscreenEntered() {
        isFullScreen = true
    }

    /** The host left full screen itself; the player only takes note. */
    fun onFullscreenExited() {
        isFullScreen = false
    }

    override fun onStop() {
        super.onStop()
        // Pausing here reaches the listener through onPlayWhenReadyChanged, not onVideoPaused, and
        // the player stays prepared for a return.
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        // The analytics session ends first. The player is then released and nulled, so play(),
        // togglePlayback and showState do nothing until a new view builds one. Pending
        // subscriptions are cleared last.
        convivaAnalytics?.reportPlaybackEnded()
        player?.release()
        player = null
        scheduler.clear()
        super.onDestroyView()
    }
}
