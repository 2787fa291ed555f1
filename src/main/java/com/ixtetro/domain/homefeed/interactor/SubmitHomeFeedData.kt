/*
 * Sends a Gson JsonObject to the repository's submitFeedback call as is; no fields are checked or
 * added here.
 */
package com.ixtetro.domain.homefeed.interactor

import com.ixtetro.domain.homescreen.repository.HomeFeedRepository
import com.google.gson.JsonObject

class SubmitHomeFeedData(private val homeScreenRepository: HomeFeedRepository) {

    fun execute(param: JsonObject) =
        homeScreenRepository.submitFeedback(param)
}
