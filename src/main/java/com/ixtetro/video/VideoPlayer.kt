/*
 * Keeps one VideoPlayerFragment at a time in a container. setUp picks the next unplayed resource,
 * builds the fragment's configs and swaps the fragment in. Every later playback or full-screen
 * call goes to that fragment and does nothing while none is set, as after removePlayer.
 */
package com.ixtetro.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.videoPage.model.VideoResource

/**
 * Plays a video in a container of a screen or dialog: the player fragment for the first of the
 * video's resources not played yet, whose controls report to the listener. The player type and the
 * resource's media type are handed to the callback when a resource starts.
 */
class VideoPlayer(
    private val supportFragmentManager: FragmentManager,
    private val playerListener: VideoControlListener,
    private val containerId: Int,
    private val onPlayerTypeChanged: (playerType: String, mediaType: String) -> Unit
) {

    lateinit var tracker: AnalyticsPublisher

    private var fragment: VideoPlayerFragment? = null
    private var currentResource: VideoResource? = null

    fun setUp(
        questionId: String,
        videoResources: List<VideoResource>,
        viewId: String,
        startPosition: Long,
        isLive: Boolean,
        page: String,
        aspectRatio: String,
        adResourceUrl: String?,
        tag: String?,
        showFullScreen: Boolean,
        saveWatchTimeVisibility: Boolean = false
    ) {
        // Resources are consumed in list order and marked as played, so a second setUp with the
        // same list plays the next one. Once all are played, setUp returns and leaves the current
        // player as it is.
        val resource = videoResources.firstOrNull { !it.isPlayed } ?: return
        resource.isPlayed = true
        currentResource = resource
        // videoLength carries the start position in milliseconds; the fragment starts playback
        // there, clamped at zero.
        val config = VideoPlayerFragment.Companion.VideoPlayerConfig(
            resourceId = questionId,
            resourceUrl = resource.resource,
            resourceTitle = resource.videoName.orEmpty(),
            videoLength = startPosition,
            aspectRatio = aspectRatio,
            useHlsPlayer = resource.mediaType == "HLS",
            showControls = true,
            eventTrack = viewId,
            drmScheme = resource.drmScheme,
            licenseUrl = resource.drmLicenseUrl,
            isLive = isLive,
            page = page,
            tag = tag.orEmpty()
        )
        // The ad reuses the video's config with the ad URL, no title and a start at 0. An empty or
        // null ad URL means no ad is played.
        val adConfig = if (adResourceUrl.isNullOrEmpty()) null
            else config.copy(resourceUrl = adResourceUrl, resourceTitle = "", videoLength = 0)
        val player = VideoPlayerFragment.newInstance(config, adConfig, playerListener)
        fragment = player
        // The commit runs at once, so the fragment is already attached when enterFullScreen below
        // reaches for its activity.
        supportFragmentManager.beginTransaction().replace(containerId, player).commitNowAllowingStateLoss()
        onPlayerTypeChanged(PLAYER_TYPE, resource.mediaType.orEmpty())
        if (showFullScreen) enterFullScreen()
    }

    fun isPlaying(): Boolean = fragment?.isPlaying == true

    fun play() {
        fragment?.play()
    }

    fun pause() {
        fragment?.pause()
    }

    fun currentPosition(): Long = fragment?.currentPosition ?: 0L

    fun currentVideoResource(): VideoResource? = currentResource

    fun isFullScreen(): Boolean = fragment?.isFullScreen == true

    fun enterFullScreen() {
        fragment?.enterFullScreenMode()
    }

    fun exitFullScreen() {
        fragment?.exitFullScreenMode()
    }

    fun playerFragment(): Fragment? = fragment

    fun stopPlayback() {
        fragment?.stopPlayback()
    }

    fun removePlayer() {
        val player = fragment ?: return
        // The reference is dropped before the asynchronous removal, so later calls become no-ops
        // straight away.
        fragment = null
        supportFragmentManager.beginTransaction().remove(player).commitAllowingStateLoss()
    }

    companion object {
        private const val PLAYER_TYPE = "ExoPlayer"
    }
}
