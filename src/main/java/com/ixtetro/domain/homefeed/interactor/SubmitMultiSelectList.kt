package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class SubmitMultiSelectList(private val homeScreenRepository: HomeFeedRepository) {

    /**
     * Sends the picked options of a grid widget, comma separated, to the widget's endpoint.
     */
    fun submit(param: Param) =
        homeScreenRepository.submitOptions(param.options.joinToString(","), param.submitUrlEndpoint, param.widgetName)

    @Keep
    class Param(val options: Collection<String>, val submitUrlEndpoint: String, val widgetName: String)
}
