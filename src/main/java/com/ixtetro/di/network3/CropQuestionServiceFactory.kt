/*
 * Builds the crop question API client from a given Retrofit instance through a static companion
 * factory.
 */
package com.ixtetro.di.network3

import com.ixtetro.data.question.service.CropQuestionService

import retrofit2.Retrofit

abstract class CropQuestionServiceFactory {

    companion object {

        /**
         * JvmStatic lets Java callers invoke this directly on the class.
         */
        @JvmStatic
        fun createCropQuestionService(retrofit: Retrofit): CropQuestionService =
            retrofit.create(CropQuestionService::class.java)
    }

}
