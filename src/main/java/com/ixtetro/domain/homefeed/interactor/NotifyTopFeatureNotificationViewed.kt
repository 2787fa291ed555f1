package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class NotifyTopFeatureNotificationViewed(private val homeScreenRepository: HomeFeedRepository) {

    /**
     * Clears the option's announcement (its red dot or "new" tag) once the student has seen it.
     */
    fun execute(param: Param) = homeScreenRepository.removeTopOption(param.featureType)

    @Keep
    class Param(val featureType: String)
}
