/*
 * Runs ExoPlayer's download service for offline videos, using the shared manager from
 * DownloadManagerHolder. The service shows foreground notification 1, refreshed every 1000 ms on
 * the "video_downloader" channel. It limits downloads to two at once, runs them only while a
 * network is available, and hands waiting work to WorkManager. A listener posts a separate
 * completed or failed notification per download, numbered from 2 upward so it never replaces the
 * foreground one. Every notification opens DownloadedVideosActivity.
 */
package com.ixtetro.ui.mediahelper

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixtetro.R
import com.ixtetro.downloadedVideos.DownloadedVideosActivity
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util

class ExoDownloadService : DownloadService(
    1,
    1000L,
    "video_downloader",
    R.string.exo_download_notification_channel_name,
    0
) {


    /**
     * Called by DownloadService to get its manager. It sets the limits and listener on the shared
     * singleton, so they also apply wherever else that manager is used.
     */
    override fun getDownloadManager(): DownloadManager {

        return DownloadManagerHolder.getInstance(this).run {

            // The getter builds the manager on the first call, and the settings below then go onto
            // that shared instance.
            val downloadManager = downloadManager

            // Set maximum number of parallel downloads
            downloadManager.maxParallelDownloads = 2

            // Add download requirements (e.g., network type)
            downloadManager.requirements = Requirements(Requirements.NETWORK)

            // Attach a listener to manage and update notifications
            downloadManager.addListener(DownloadNotificationListener(this@ExoDownloadService, notificationHelper,
                2
            ))

            // Return the download manager instance after it is fully configured
            downloadManager
        }
    }

    /**
     * Rebuilt by the service as download progress changes, with the progress bar taken from the
     * downloads list. Tapping it opens DownloadedVideosActivity through a one-shot intent with
     * request code 121.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return DownloadManagerHolder.getInstance(this).run {
            notificationHelper.buildProgressNotification(
                applicationContext,
                R.mipmap.logo,
                PendingIntent.getActivities(
                    applicationContext, 121, arrayOf(
                        Intent(
                            applicationContext, DownloadedVideosActivity::class.java
                        )
                    ), PendingIntent.FLAG_ONE_SHOT
                ),
                "Taking video offline",
                downloads
            )
        }
    }

    /**
     * WorkManager, under the unique work name "exoWorker", starts the service again when the
     * network requirement is met while the service is not running.
     */
    override fun getScheduler(): Scheduler? {
        val workerContents = "exoWorker"
        return WorkManagerScheduler(applicationContext, workerContents)
    }

    /**
     * Shows notifications when a download completes or fails
     */
    private class DownloadNotificationListener(
        private val context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        private var nextNotificationId: Int
    ) : DownloadManager.Listener {

        /**
         * Fires on each state change but posts a notification only for completed or failed
         * downloads. The notification text is the request's custom data read as UTF-8, so a
         * request needs its title stored there.
         */
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            val intent = Intent(context, DownloadedVideosActivity::class.java)
            // Uses the same request code 121 as the foreground notification's intent, and stays
            // usable after a tap.
            val pendingNotificationIntent = PendingIntent.getActivities(
                context, 121,
                arrayOf(intent), PendingIntent.FLAG_IMMUTABLE
            )

            when (download.state) {

                Download.STATE_COMPLETED -> {
                    // Show a notification that the download is complete
                    val notification: Notification = notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.ic_done,
                        pendingNotificationIntent,
                        Util.fromUtf8Bytes(download.request.data)
                    )
                    // Uses the current id and then increments it, so each finished download gets
                    // its own notification: 2, 3, 4 and so on. The count restarts at 2 with a new
                    // listener.
                    NotificationUtil.setNotification(
                        context,
                        nextNotificationId++,
                        notification
                    )
                }

                Download.STATE_FAILED -> {
                    // Show a notification indicating a failed download
                    val notification: Notification = notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.ic_cross,
                        pendingNotificationIntent,
                        Util.fromUtf8Bytes(download.request.data)
                    )
                    // Draws from the same counter as the completed case, so a failure and a
                    // completion never share an id.
                    NotificationUtil.setNotification(
                        context,
                        nextNotificationId++,
                        notification
                    )
                }

                else -> return  // Ignore other states
            }
        }
    }
}
