/*
 * Syncs top features for a list of ids: it fetches them and marks rows not in the fetched data,
 * and the returned Completable finishes once marking finishes. Success then starts a detached
 * chain, in strict order: DeleteTopFeatureIconFiles, clearing marked rows, clearing local icon
 * paths of stored options, reloading all options, fetching icons not yet cached, saving each
 * result, and finally recording downloaded paths.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.topfeature.TopFeatureUseCase
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class UpdateTopFeatureStateAndResources(
    private val homeScreenRepository: HomeFeedRepository,
    private val topFeatureIconManager: TopFeatureUseCase,
    private val downloadManager: DownloadRepository,
    private val saveTopFeatureIconAndUpdatePathInDb: SaveTopFeatureIconAndUpdatePathInDb,
    private val markTopFeaturesNotInListRowDeleted: MarkTopFeaturesNotInListRowDeleted,
    private val deleteTopFeatureIconFromStorage: DeleteTopFeatureIconFiles,
    private val deleteTopFeatureRowFromDb: DeleteTopFeatureRowFromDb,
    private val getTopFeatureIconAreUpdated: GetTopFeatureIconAreUpdated,
    private val deleteLocalIconFilePath: DeleteLocalIconFilePath,
    private val insertDownloadTopFeatureIconLocalPathInDb: InsertDownloadTopFeatureIconLocalPathInDb
) {

    /**
     * Only errors from the fetch or the marking reach the caller; the 1 from Single.just only lets
     * doOnSuccess fire and is never read.
     */
    fun updateTopFeatures(param: Param) =
        homeScreenRepository.fetchTopOptions(param.featureIds).flatMap { data ->
            markTopFeaturesNotInListRowDeleted.execute(
                MarkTopFeaturesNotInListRowDeleted.Param(
                    data
                )
            ).andThen(io.reactivex.Single.just(1))

        }.doOnSuccess {
            // Icon cleanup and download run detached from the returned Completable
            deleteTopFeatureIconFromStorage.deleteStoredFiles(Unit).andThen(io.reactivex.Single.just(1)).flatMap {
                // Each step waits for the previous one; a failure anywhere skips the rest, and the
                // empty error handler swallows it.
                deleteTopFeatureRowFromDb.execute(Unit).andThen(io.reactivex.Single.just(1))
            }.flatMap {
                getTopFeatureIconAreUpdated.execute(Unit)
            }.flatMap {
                // The stored options from GetTopFeatureIconAreUpdated become this Param.
                deleteLocalIconFilePath.deleteIconFiles(DeleteLocalIconFilePath.Param(it))
                    .andThen(io.reactivex.Single.just(1))
            }.flatMap {
                // Reloads every option after cleanup, so the cache filter below works on the
                // reloaded list.
                homeScreenRepository.getAllTopOptions()
            }
                .toObservable()
                .flatMap { topOptions ->
                    val remoteIcons = topOptions.filter { option ->
                        downloadManager.isFileCached(option.iconLink).not()
                    }
                    // Options whose iconLink is already cached are skipped: with three options and
                    // one cached, only two are requested.
                    topFeatureIconManager.getTopOptionIcons(remoteIcons)
                }
                .flatMap {
                    // Each emission is a pair whose first and second form the save Param;
                    // Observable.just(1) keeps the stream emitting after each save.
                    saveTopFeatureIconAndUpdatePathInDb.execute(SaveTopFeatureIconAndUpdatePathInDb.Param(it.first, it.second)).andThen(
                        io.reactivex.Observable.just(1)
                    )
                }
                .doOnComplete {
                    // Runs only if all saves complete without error; its own result and any error
                    // are discarded.
                    insertDownloadTopFeatureIconLocalPathInDb.insertDownloadedIconPaths(Unit).subscribe({}, {})
                }
                .subscribe({}, {})
        }.ignoreElement()

    /**
     * Keep stops code shrinking from stripping or renaming Param.
     */
    @Keep
    class Param(val featureIds: List<Int>)
}
