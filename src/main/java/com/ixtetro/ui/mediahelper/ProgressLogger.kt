/*
 * Logs each CacheWriter progress update as bytesCached times 100 over requestLength, so 358400 of
 * 716800 bytes logs "percentage : 50.0%".
 */
package com.ixtetro.ui.mediahelper

import com.ixtetro.AppLogger
import com.google.android.exoplayer2.upstream.cache.CacheWriter

/**
 * ProgressLogger object to log progress of video caching
 */
object ProgressLogger : CacheWriter.ProgressListener {

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        AppLogger
            .log("exoPlayer", "percentage : ${bytesCached.times(100.0).div(requestLength)}%")
    }
}
