package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import io.reactivex.Completable

class InsertDownloadTopFeatureIconLocalPathInDb(
    private val homeScreenRepository: HomeFeedRepository,
    private val iconRepository: DownloadRepository
) {

    /**
     * Records the local icon path of every option whose icon is already in the download cache, so
     * those options show it without fetching it again. The Unit argument is ignored.
     */
    fun insertDownloadedIconPaths(param: Unit): Completable =
        homeScreenRepository.getAllTopOptions().flatMapCompletable { topOptions ->
            Completable.merge(topOptions.filter { iconRepository.isFileCached(it.iconLink) }
                .map { homeScreenRepository.saveIconLink(it.iconLink, it.type) })
        }
}
