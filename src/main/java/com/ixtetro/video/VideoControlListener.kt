/*
 * Declares a set of listener callbacks for video playback state, seeking and scrubbing with an
 * ExoPlayer TimeBar, fullscreen changes, control visibility, and button clicks.
 */
package com.ixtetro.video

import com.google.android.exoplayer2.ui.TimeBar

// Every callback has an empty default, so implementers override only what they need.
interface VideoControlListener {

    fun onVideoStarted() {}

    fun onPlayWhenReadyChanged(playWhenReady: Boolean) {}

    fun onVideoPaused() {}

    fun onVideoResumed() {}

    fun onSeekRequested(positionMs: Long) {}

    fun onSeekStarted() {}

    fun onScrubPositionChanged(timeBar: TimeBar, positionMs: Long) {}

    fun onFullscreenEntered() {}

    fun onFullscreenExited() {}

    fun onControlsShown() {}

    fun onControlsHidden() {}

    fun onNextVideoClicked() {}

    fun onPreviousVideoClicked() {}

    fun onReplayClicked() {}

    fun onShareClicked() {}

    fun onSettingsClicked() {}

    fun onQualityClicked() {}

    /**
     * The view is identified by a String rather than an Android integer resource id.
     */
    fun onViewClicked(viewId: String) {}

    fun onBackPressed2() {}

    fun onCloseClicked() {}

}
