package com.ixtetro.domain.download.repository

import java.io.InputStream
import io.reactivex.Single

/**
 * Files fetched from URLs (DownloadRepositoryImpl): the stream of a download, and whether a URL's
 * file is already in the app cache or in the icon cache.
 */
interface DownloadRepository {

    fun getFileStream(url: String): Single<InputStream>

    fun hasFile(url: String): Boolean

    fun isFileCached(url: String): Boolean
}
