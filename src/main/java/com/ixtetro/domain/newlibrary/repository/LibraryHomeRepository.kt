package com.ixtetro.domain.newlibrary.repository

import com.ixtetro.domain.common.entities.RalrelorViewItem
import io.reactivex.Single

/** The library home's items for a class and the installed reading sources. */
interface LibraryHomeRepository {
    fun getLibraryHome(studentClass: Int, supportedMediaIds: List<Int>): Single<List<RalrelorViewItem>>
}
