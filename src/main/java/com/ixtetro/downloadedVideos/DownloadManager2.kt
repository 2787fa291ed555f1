/*
 * Starts offline downloads of question videos and keeps their offline_video rows in step.
 * downloadVideo asks the server for the video's download options, records the first usable URL as
 * a downloading row and hands it to ExoDownloadService; the listener registered in init then marks
 * that row downloaded or failed. Only one instance exists, so that listener is added once.
 */
package com.ixtetro.downloadedVideos

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.di.module.DatabaseProvider
import com.ixtetro.ui.mediahelper.DownloadManagerHolder
import com.ixtetro.ui.mediahelper.ExoDownloadService
import com.ixtetro.utils.ToastHelper

/**
 * Starts offline downloads of question videos: asks the server for the video's download options,
 * lists the first one among the downloaded videos (offline_video) and hands it to
 * ExoDownloadService, titled with the video's title; the list follows the download to its end.
 */
class DownloadManager2 private constructor(context: Context) {

    /**
     * Dao for the offline_video table, shared by the filter, insert and status updates below.
     */
    private val videos = DatabaseProvider.getDatabase(context).getDownloadedVideoDao()

    init {
        DownloadManagerHolder.getInstance(context).downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                when (download.state) {
                    // The request URI is the stored videoUrl, since downloadVideo builds the
                    // request from that same URL, so the update finds the row it inserted.
                    Download.STATE_COMPLETED -> videos.updateStatus(download.request.uri.toString(), DownloadStatus.DOWNLOADED)
                    Download.STATE_FAILED -> videos.updateStatus(download.request.uri.toString(), DownloadStatus.FAILURE)
                }
            }
        })
    }

    /**
     * Returns at once; the server call and database work run through RxUtils.applySchedulers, and
     * success starts the download service.
     */
    fun downloadVideo(context: Context, questionId: String, title: String) {
        val appContext = context.applicationContext
        RxUtils.applySchedulers(
            RepositoryProvider.getInstance().liveRepository.getVideoDownload(questionId)
                .map { response -> response.options?.firstOrNull { !it.url.isNullOrBlank() }?.url.orEmpty() }
                .filter { url -> url.isNotEmpty() &&
                    videos.getAll().none { it.videoUrl == url && it.status != DownloadStatus.FAILURE } }
                .doOnNext { url ->
                    videos.deleteByUrl(url)
                    // The failed row of a retry was deleted just above, so the URL is stored only
                    // once. A non-numeric questionId throws here and ends in the generic error
                    // toast.
                    videos.insert(OfflineMediaItem(videoUrl = url, questionId = questionId.toInt(), title = title,
                        drmLicenseUrl = null, thumbUrl = null, licenceExpireDate = 0, mediaType = null,
                        aspectRatio = null, subscriptionExpireDate = 0, status = DownloadStatus.DOWNLOADING))
                }
        ).subscribe({ url ->
            DownloadService.sendAddDownload(appContext, ExoDownloadService::class.java,
                DownloadRequest.Builder(questionId, Uri.parse(url)).setData(Util.getUtf8Bytes(title)).build(), false)
        }, { ToastHelper.showGenericError(appContext) })
    }

    companion object {
        private var instance: DownloadManager2? = null

        /**
         * Built once from the application context, so the instance never holds an activity.
         */
        fun getInstance(context: Context): DownloadManager2 =
            instance ?: synchronized(DownloadManager2::class) {
                instance ?: DownloadManager2(context.applicationContext).also { instance = it }
            }
    }
}
