/*
 * Returns a Completable that, once subscribed, calls the file storage's isValid on each top
 * option's local icon path in list order; an exception thrown there becomes the Completable's
 * error.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.domain.homefeed.entites.model.TopOption
import io.reactivex.Completable

class DeleteLocalIconFilePath(private val fileManager: FileStorage) {

    fun deleteIconFiles(param: Param): Completable =
        Completable.fromCallable {
            param.list.forEach { topOption ->
                fileManager.isValid(topOption.iconLocalPath)
            }
        }

    @Keep
    data class Param(val list: List<TopOption>)
}
