/*
 * Downloads icons and files through the Retrofit download service and checks for local copies
 * through FileStorage. Each icon response's byte stream is paired with the TopOption that
 * requested it. The local checks reduce a URL to its last path segment and look under either the
 * app cache directory or the icon folder.
 */
package com.ixtetro.data.download

import android.annotation.SuppressLint
import com.ixtetro.data.download.api.DownloadService2
import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.domain.homefeed.entites.model.TopOption
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File
import java.io.InputStream
import okhttp3.ResponseBody

class DownloadRepositoryImpl(
    private val downloadService: DownloadService2,
    private val fileManager: FileStorage,
    private val cacheRoot: String?,
    private val appCacheDir: String,
    private val iconDirName: String
) : DownloadRepository {

    @SuppressLint("CheckResult")
    override fun downloadTopOptionImages(iconLink: List<TopOption>): Observable<Pair<InputStream, TopOption>> {

        // An empty or all-blank list completes with no items. flatMap merges the per-option
        // requests, so pairs may arrive in completion order rather than list order, and one failed
        // request ends the whole stream with that error.
        return Observable.fromIterable(iconLink)
                .filter(IconLinkFilter)
                .flatMap { option: TopOption ->
                    val response: Observable<ResponseBody> = downloadService.downloadIcon(option.iconLink).toObservable()

                    // Zipping with a one-item Observable attaches the option to its own response;
                    // the caller owns the returned stream and must close it.
                    Observable.zip(response, Observable.just(option), ResponseZipper)
                }
    }

    override fun getFileStream(url: String): Single<InputStream> {
        return downloadService.downloadFile(url).map(ByteStreamMapper)
    }

    override fun hasFile(url: String): Boolean {

        val filePath: String = fileManager.getFilePath(url)

        // Builds appCacheDir/<last segment> and returns fileManager.isExpired on it, which
        // FileManagerImpl answers with a plain existence check.
        val completeFilePath = java.lang.StringBuilder(appCacheDir)
                .append(File.separator)
                .append(filePath).toString()

        return fileManager.isExpired(completeFilePath)
    }

    override fun isFileCached(url: String): Boolean {
        val filePath = fileManager.getFilePath(url)
        // For url a/b/icon.png this yields cacheRoot/iconDirName/icon.png; a null cacheRoot is
        // written into the path as the text null.
        val cachePath = "$cacheRoot${File.separator}$iconDirName${File.separator}$filePath"
        return fileManager.isExpired(cachePath)
    }

    private object IconLinkFilter : Predicate<TopOption> {
        override fun test(option: TopOption): Boolean = option.iconLink.isNotBlank()
    }

    private object ResponseZipper : BiFunction<ResponseBody, TopOption, Pair<InputStream, TopOption>> {
        override fun apply(response: ResponseBody, option: TopOption): Pair<InputStream, TopOption> {
            return Pair(response.byteStream(), option)
        }
    }

    private object ByteStreamMapper : Function<ResponseBody, InputStream> {
        override fun apply(response: ResponseBody): InputStream {
            return response.byteStream()
        }

    }
}
