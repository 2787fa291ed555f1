/*
 * Turns the repository's top option types into a Completable: each entry in the result is passed
 * to the file storage's isValid, and the list itself is then dropped.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import io.reactivex.Completable

class DeleteTopFeatureIconFiles(
    private val homeScreenRepository: HomeFeedRepository,
    private val fileManager: FileStorage
) {
    /**
     * An error from getTopOptionTypes skips the loop and ends the Completable with that error.
     */
    fun deleteStoredFiles(param: Unit): Completable {
        return homeScreenRepository.getTopOptionTypes()
            .doOnSuccess {
                it.forEach { iconPath ->
                    fileManager.isValid(iconPath)
                }
            }
            .ignoreElement()
    }
}
