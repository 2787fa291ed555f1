package com.ixtetro.downloadedVideos

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.network.RepositoryProvider

/**
 * Starts offline downloads of question videos: asks the server for the video's download options
 * and hands the first one to the system download manager, saved under the question id in the
 * app's movies folder, titled with the video's title.
 */
class DownloadManager2 private constructor() {

    fun downloadVideo(context: Context, questionId: String, title: String) {
        val appContext = context.applicationContext
        RxUtils.applySchedulers(
            RepositoryProvider.getInstance().liveRepository.getVideoDownload(questionId)
        ).subscribe({ response ->
            val url = response.options?.firstOrNull { !it.url.isNullOrBlank() }?.url ?: return@subscribe
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_MOVIES, questionId)
            (appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }, {})
    }

    companion object {
        private var instance: DownloadManager2? = null

        fun getInstance(context: Context): DownloadManager2 =
            instance ?: synchronized(DownloadManager2::class) {
                instance ?: DownloadManager2().also { instance = it }
            }
    }
}
