/*
 * Creates Retrofit implementations of the similar-video and add-to-playlist service interfaces
 * from a Retrofit instance the caller supplies.
 */
package com.ixtetro.t2.api

import com.ixtetro.data.similarVideo.service.SimilarVideoService
import com.ixtetro.data.playlist.service.AddToPlaylistService
import retrofit2.Retrofit

abstract class ApiServices {

    companion object {
        /**
         * JvmStatic lets Java code call these as static methods on ApiServices.
         */
        @JvmStatic
        fun createSimilarVideoService(retrofit: Retrofit) : SimilarVideoService{
            return retrofit.create(SimilarVideoService::class.java)
        }

        @JvmStatic
        fun createAddToPlaylistService(retrofit: Retrofit) : AddToPlaylistService{
            return retrofit.create(AddToPlaylistService::class.java)
        }
    }

}
