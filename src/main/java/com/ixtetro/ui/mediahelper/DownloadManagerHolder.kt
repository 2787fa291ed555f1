/*
 * Keeps one process-wide holder that builds the ExoPlayer DownloadManager on first use and
 * supplies the download notification helper. The manager writes into the shared cache from
 * ExoCacheManager and runs downloads on a six-thread pool. ExoDownloadService obtains the manager
 * through this holder and configures it. getDrmFormat scans a prepared DownloadHelper for the
 * first format carrying DRM data.
 */
package com.ixtetro.ui.mediahelper

import android.content.Context
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.util.concurrent.Executors

class DownloadManagerHolder private constructor(private val context: Context) {

    private var downloadManagerInstance: DownloadManager? = null

    private val channelId = "offline"

    /**
     * Uses channel id "video_downloader", the same channel ExoDownloadService declares for its
     * notifications.
     */
    val notificationHelper by lazy {
        DownloadNotificationHelper(context, "video_downloader")
    }

    val downloadManager: DownloadManager
        get() {
            // Built once on first read and reused after that, so later reads return the same
            // manager.
            downloadManagerInstance = downloadManagerInstance ?: DownloadManager(
                context,
                ExoDatabaseProvider(context),
                ExoCacheManager.getInstance(context).cache,
                DefaultDataSourceFactory(context),
                Executors.newFixedThreadPool(6)
            )
            return downloadManagerInstance!!
        }

    /**
     * Walks periods, then renderers, then track groups, then formats, and returns the first format
     * with drmInitData, or null if none has it. The helper must have finished preparing before its
     * mapped track info is read.
     */
    fun getDrmFormat(helper: DownloadHelper): Format? {
        for (periodIndex in 0..<helper.periodCount) {
            val trackGroups = helper.getMappedTrackInfo(periodIndex).getRendererCount()
            for (rendererIndex in 0..<trackGroups) {
                val videoTrackGroups =
                    helper.getMappedTrackInfo(periodIndex).getTrackGroups(rendererIndex)
                for (groupIndex in 0..<videoTrackGroups.length) {
                    val trackGroup = videoTrackGroups.get(groupIndex)
                    for (formatIndex in 0..<trackGroup.length) {
                        val format = trackGroup.getFormat(formatIndex)
                        if (format.drmInitData != null) {
                            return format
                        }
                    }
                }
            }
        }
        return null
    }

    companion object {

        private var instance: DownloadManagerHolder? = null

        fun getInstance(context: Context): DownloadManagerHolder {
            // Double-checked creation: the lock is taken only while no instance exists. The
            // context from the first call is the one kept for the life of the process.
            return instance ?: synchronized(DownloadManagerHolder::class) {
                instance
                    ?: DownloadManagerHolder(context).also {
                        instance = it
                    }
            }
        }
    }

    class DownloadRequest(
        val videoUrl: String,
        val bitrate: Float,
        private val createdAt: Long,
        private val durationMs: Long
    )
}
