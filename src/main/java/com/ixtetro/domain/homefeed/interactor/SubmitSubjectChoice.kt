/*
 * Passes the endpoint and the chosen subject from Param to the repository, endpoint first, and
 * returns its result.
 */
package com.ixtetro.domain.homefeed.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.homescreen.repository.HomeFeedRepository

class SubmitSubjectChoice(private val homeScreenRepository: HomeFeedRepository) {

    fun submit(param: Param) =
        homeScreenRepository.submitSubjectChoice(param.submitUrlEndpoint, param.subjectChoice)

    /**
     * Keep stops code shrinking from stripping or renaming this class.
     */
    @Keep
    class Param(val submitUrlEndpoint: String, val subjectChoice: String)
}
