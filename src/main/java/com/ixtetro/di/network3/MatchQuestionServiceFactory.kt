/*
 * Builds the match question API client from a given Retrofit instance through a static companion
 * factory.
 */
package com.ixtetro.di.network3

import com.ixtetro.data.question.service.MatchQuestionService

import retrofit2.Retrofit

abstract class MatchQuestionServiceFactory {

    companion object {

        /**
         * JvmStatic lets Java callers invoke this directly on the class.
         */
        @JvmStatic
        fun createMatchQuestionService(retrofit: Retrofit): MatchQuestionService =
            retrofit.create(MatchQuestionService::class.java)
    }

}
