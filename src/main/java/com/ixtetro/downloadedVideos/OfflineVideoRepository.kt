package com.ixtetro.downloadedVideos

import android.content.Context
import com.ixtetro.di.module.DatabaseProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The videos downloaded for offline viewing (offline_video), newest first; removing one is sent off
 * on its own and tracked with the given disposables.
 */
class OfflineVideoRepository(private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) {

    fun observeDownloadedVideos(context: Context): Observable<List<OfflineMediaItem>> =
        DatabaseProvider.getDatabase(context).getDownloadedVideoDao().observeAll()

    fun remove(context: Context, item: OfflineMediaItem) {
        compositeDisposable.add(
            Completable.fromAction { DatabaseProvider.getDatabase(context).getDownloadedVideoDao().deleteByUrl(item.videoUrl) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }
}
