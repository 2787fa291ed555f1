package com.ixtetro.domain.newlibrary.interactor

import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.newlibrary.entities.LibraryHistoryEntity
import io.reactivex.Single

/** The playlist the student read last, as the app's preferences keep it. */
class GetLibraryHistoryUseCase(private val appPreferences: AppPreferences) {

    fun execute(param: Unit): Single<LibraryHistoryEntity> = Single.fromCallable { appPreferences.getLibraryHistory() }
}
