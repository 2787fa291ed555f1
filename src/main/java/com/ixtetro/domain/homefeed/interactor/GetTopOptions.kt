/*
 * Forwards to the repository's getTopOptions; Param has no fields and is not read, so every call
 * is identical.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class GetTopOptions(
    private val homeScreenRepository: HomeFeedRepository
) {
    fun execute(param: Param) = homeScreenRepository.getTopOptions()

    class Param
}
