package com.ixtetro.ui.mediahelper

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * The one audio player that all comments share: setting a new source stops the one before it and
 * starts the new one; the progress listener gets the position in milliseconds while it plays.
 * Activities pause it when they stop.
 */
object MediaPlayerHelper {

    interface ProgressListener {
        fun onProgressUpdate(milliseconds: Int)
    }

    interface CompletionListener {
        fun onPlaybackComplete()
    }

    private const val PROGRESS_INTERVAL_MS = 200L

    private var player: MediaPlayer? = null
    private var progressListener: ProgressListener? = null
    private var completionListener: CompletionListener? = null
    private val handler = Handler(Looper.getMainLooper())

    private val progressTick = object : Runnable {
        override fun run() {
            val current = player ?: return
            if (current.isPlaying) {
                progressListener?.onProgressUpdate(current.currentPosition)
                handler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    fun setDataSource(source: String) {
        stop()
        player = MediaPlayer().apply {
            try {
                setDataSource(source)
                setOnCompletionListener {
                    handler.removeCallbacks(progressTick)
                    completionListener?.onPlaybackComplete()
                }
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        handler.post(progressTick)
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun setCompletionListener(listener: CompletionListener) {
        completionListener = listener
    }

    /** The length of the current source in milliseconds, 0 when none is set. */
    fun duration(): Int = player?.duration ?: 0

    fun seekTo(milliseconds: Int) {
        player?.seekTo(milliseconds)
    }

    fun pause() {
        handler.removeCallbacks(progressTick)
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun stop() {
        handler.removeCallbacks(progressTick)
        player?.release()
        player = null
    }
}
