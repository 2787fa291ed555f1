package com.ixtetro.domain.newlibrary.interactor

import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity
import io.reactivex.Completable

/** Keeps the playlist the student opened last, which the library tab reads back (GetLibraryHistoryUseCase). */
class UpdateLibraryHistoryUseCase(private val appPreferences: AppPreferences) {

    fun execute(param: LibraryHistoryEntity): Completable =
        Completable.fromAction { appPreferences.saveLibraryHistory(param) }
}
