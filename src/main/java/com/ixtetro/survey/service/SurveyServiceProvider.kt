/*
 * Builds the SurveyApi implementation from a supplied Retrofit instance, exposed as a static
 * method for Java callers.
 */
package com.ixtetro.survey.service

import com.ixtetro.data.survey.api.SurveyApi
import retrofit2.Retrofit

abstract class SurveyServiceProvider {

    companion object {

        @JvmStatic
        fun createSurveyApi(retrofit: Retrofit): SurveyApi {
            return retrofit.create<SurveyApi>(SurveyApi::class.java)
        }
    }
}
