/*
 * Unpacks a Param into four strings, in field order, and passes them to the repository's widget
 * response submit, returning its result.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class SubmitQuestionResponse(private val homeScreenRepository: HomeFeedRepository) {

    fun submit(param: Param) = homeScreenRepository.submitWidgetResponse(param.response, param.questionId, param.submitUrlEndpoint, param.widgetName)

    /**
     * Keep stops code shrinkers such as R8 from stripping or renaming Param.
     */
    @Keep
    class Param(val response: String, val questionId: String, val submitUrlEndpoint: String, val widgetName: String)
}
