/*
 * Owns the single SimpleCache in the app's cache directory and fills it in the background with the
 * opening bytes of videos. cacheVideo builds a request keyed by the video URL, runs a CacheWriter
 * on an IO thread and reports progress through ProgressLogger. A lock-guarded map tracks the
 * writers in progress by URL. DownloadManagerHolder uses the same cache, so downloads and
 * pre-caching share one store.
 */
package com.ixtetro.ui.mediahelper

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.Callable

/**
 * This class handles caching of videos.
 */
class ExoCacheManager private constructor(private val appContext: Context) {

    /**
     * Created on first access to cache. NoOpCacheEvictor never removes entries, so cached data
     * stays until deleted.
     */
    private val cacheLazy = lazy {
        SimpleCache(
            File(appContext.cacheDir, "exo_cache"),
            NoOpCacheEvictor(),
            ExoDatabaseProvider(appContext)
        )
    }

    /**
     * Maps a video URL to the writer currently caching it. It is read and written only inside
     * synchronized(writers).
     */
    private val writers = HashMap<String, CacheWriter>()

    // Function to cache the video, ensuring it runs in the background
    @SuppressLint("CheckResult")
    fun cacheVideo(
        videoUrl: String,
        size: Long?,
        mediaSourceType: ExoPlayerHelper.MediaSourceType
    ) {
        // Perform caching operations in the background and observe on the main thread
        Single.fromCallable(Callable {

            val upstreamDataSource = ExoPlayerHelper.getUpStreamDataSourceFactory(mediaSourceType).createDataSource()
            // Start caching the video in the background
            val dataSpec = DataSpec.Builder().run {
                setPosition(0)
                setFlags(2)
                setUri(Uri.parse(videoUrl))
                // Requests bytes from offset 0 up to size, or 716800 bytes when size is null. The
                // URL is also the cache key, so the same URL always maps to the same cached data.
                setLength(size ?: 716800L)
                setKey(videoUrl)
                build()
            }
            val cacheWriter = CacheWriter(
                CacheDataSource(cache, upstreamDataSource), dataSpec, null
            ) { requestLength, bytesCached, newBytesCached ->
                ProgressLogger.onProgress(
                    requestLength,
                    bytesCached,
                    newBytesCached
                )
            }
            synchronized(writers) { writers[videoUrl] = cacheWriter }
            try {
                // Blocks this IO thread until the range is cached or an error is thrown; the
                // finally block runs either way.
                cacheWriter.cache()
            } finally {
                synchronized(writers) {
                    // Removes the entry only if it is still this writer. If a second call for the
                    // same URL has replaced it in the meantime, that newer writer stays tracked.
                    if (writers[videoUrl] === cacheWriter) writers.remove(videoUrl)
                }
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { it.printStackTrace() })
    }

    fun release() {
    }

    fun clearCache() {
    }

    val cache: SimpleCache
        get() = cacheLazy.value // Return the SimpleCache instance

    companion object {

        private var instance: ExoCacheManager? = null

        fun getInstance(context: Context): ExoCacheManager {
            // Uses the same double-checked pattern as DownloadManagerHolder. One instance per
            // process matters because SimpleCache allows only one instance per cache folder.
            return instance ?: synchronized(ExoCacheManager::class) {
                instance
                    ?: ExoCacheManager(context).also { instance = it }
            }
        }
    }
}
