/*
 * Returns the repository's stored top options as is; UpdateTopFeatureStateAndResources passes that
 * result on to DeleteLocalIconFilePath.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class GetTopFeatureIconAreUpdated(private val homeScreenRepository: HomeFeedRepository) {
    fun execute(param: Unit) = homeScreenRepository.getStoredTopOptions()
}
