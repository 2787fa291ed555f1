/*
 * Class with no body whose only state is a private HomeFeedRepository.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class HomeFeedStateHolder(private val homeScreenRepository: HomeFeedRepository)
