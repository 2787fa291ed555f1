package com.ixtetro.domain.download.repository

import com.ixtetro.domain.homefeed.entites.model.TopOption
import java.io.InputStream
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Files fetched from URLs (DownloadRepositoryImpl): the top options' icons with their options, the
 * stream of a download, and whether a URL's file is already in the app cache or in the icon cache.
 */
interface DownloadRepository {

    fun downloadTopOptionImages(iconLink: List<TopOption>): Observable<Pair<InputStream, TopOption>>

    fun getFileStream(url: String): Single<InputStream>

    fun hasFile(url: String): Boolean

    fun isFileCached(url: String): Boolean
}
