package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homefeed.entites.model.TopOption
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class MarkTopFeaturesNotInListRowDeleted(private val homeScreenRepository: HomeFeedRepository) {

    /**
     * Hands the options the server sent now to the repository, which updates the stored rows to
     * them.
     */
    fun execute(param: Param) = homeScreenRepository.updateLiveFeatures(param.topOptions)

    @Keep
    class Param(val topOptions: List<TopOption>)
}
