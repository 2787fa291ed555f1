/*
 * Implements each VideoControlListener callback by calling the interface's own default body
 * through super. An instance therefore behaves exactly as the interface defaults do for playback
 * state, scrubbing and seeking, fullscreen, control visibility, next, previous and replay, share,
 * settings and quality, view clicks, close and back events.
 */
package com.ixtetro.video

import com.google.android.exoplayer2.ui.TimeBar

/**
 * Each override is the same as leaving that callback out, because super resolves to the
 * interface's default implementation.
 */
internal class DefaultPlayerListener : VideoControlListener {
    override fun onPlayWhenReadyChanged(plaWhenReady: Boolean) { super.onPlayWhenReadyChanged(plaWhenReady) }
    override fun onScrubPositionChanged(timeBar: TimeBar, position: Long) { super.onScrubPositionChanged(timeBar, position) }
    override fun onSeekRequested(position: Long) { super.onSeekRequested(position) }

    override fun onVideoStarted() { super.onVideoStarted() }
    override fun onVideoPaused() { super.onVideoPaused() }
    override fun onVideoResumed() { super.onVideoResumed() }

    override fun onFullscreenEntered() { super.onFullscreenEntered() }
    override fun onFullscreenExited() { super.onFullscreenExited() }

    override fun onControlsShown() { super.onControlsShown() }
    override fun onControlsHidden() { super.onControlsHidden() }

    override fun onNextVideoClicked() { super.onNextVideoClicked() }
    override fun onPreviousVideoClicked() { super.onPreviousVideoClicked() }
    override fun onReplayClicked() { super.onReplayClicked() }

    override fun onShareClicked() { super.onShareClicked() }
    override fun onSettingsClicked() { super.onSettingsClicked() }
    override fun onQualityClicked() { super.onQualityClicked() }

    override fun onViewClicked(viewId: String) { super.onViewClicked(viewId) }
    override fun onCloseClicked() { super.onCloseClicked() }

    /**
     * This is the only override written as a block body, and it still only delegates to the
     * default.
     */
    override fun onBackPressed2() {
        super.onBackPressed2()
    }
}
