package com.ixtetro.domain.newlibrary.interactor

import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.newlibrary.repository.LibraryHomeRepository
import io.reactivex.Single

/** Loads the library home items for a class ([Params.itemType]) and the installed sources. */
class LibraryTrackingUseCase(private val libraryHomeRepository: LibraryHomeRepository) {

    fun execute(params: Params): Single<List<RalrelorViewItem>> =
        libraryHomeRepository.getLibraryHome(params.itemType, params.featureIds)

    data class Params(val itemType: Int, val featureIds: List<Int>)
}
