package com.ixtetro.domain.newlibrary.repository

import com.ixtetro.domain.common.entities.RalrelorViewItem
import com.ixtetro.domain.common.entities.RecyclerDomainItem
import io.reactivex.Single

/** The library home's items for a class and the installed reading sources, and a playlist's items. */
interface LibraryHomeRepository {
    fun getLibraryHome(studentClass: Int, supportedMediaIds: List<Int>): Single<List<RalrelorViewItem>>

    fun getPlaylist(playlistId: String, page: Int, packageDetailsId: String): Single<List<RecyclerDomainItem>>
}
