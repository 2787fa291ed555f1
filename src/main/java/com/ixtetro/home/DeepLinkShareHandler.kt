/*
 * Shares a file together with a deep link once the link exists. Invoked with the link, it resolves
 * the local path for url through the view model and pushes a pair onto the view model's
 * shareSubject: the File and shareMessage plus a space plus the link, so "Read this" with link L
 * becomes "Read this L". A file already on disk is emitted at once. Otherwise it is first
 * downloaded on the io scheduler and emitted on the main thread, and a failed download emits null.
 * A null url does nothing.
 */
package com.ixtetro.home

import android.content.Context
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.utils.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

internal class DeepLinkShareHandler(private val viewModel: HomeViewModel, private val url: String?, private val context: Context, private val shareMessage: String) : (String) -> Unit {
    override fun invoke(deepLink: String) {
        if (url == null) return
        viewModel.apply {
            val path = getFilePath(context, url)
            if (FileUtils.isFileExists(path)) {
                shareSubject.onNext(Pair(File(path), shareMessage.plus(" ").plus(deepLink)))
            } else {
                compositeDisposable.add(
                        RepositoryProvider.getInstance().getPdfRepository().downloadPdf(url, path)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<String> {
                                    shareSubject.onNext(Pair(File(path), shareMessage.plus(" ").plus(deepLink)))
                                }, Consumer<Throwable> {
                                    shareSubject.onNext(null)
                                })
                )
            }
        }
    }
}
