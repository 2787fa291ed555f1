/*
 * Creates the SimilarVideoService from the given Retrofit instance. JvmStatic lets Java code call
 * it as a static method.
 */
package com.ixtetro.remote.di

import com.ixtetro.data.similarVideo.service.SimilarVideoService
import retrofit2.Retrofit

abstract class SimilarVideoServiceHolder {

    companion object {
        @JvmStatic
        fun createSimilarVideoService(retrofit: Retrofit): SimilarVideoService =
            retrofit.create(SimilarVideoService::class.java)
    }
}
