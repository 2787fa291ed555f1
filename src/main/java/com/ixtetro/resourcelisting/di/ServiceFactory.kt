/*
 * Builds Retrofit-backed implementations of the playlist and resource-listing service interfaces
 * from a Retrofit instance the caller supplies.
 */
package com.ixtetro.resourcelisting.di

import com.ixtetro.data.playlist.service.AddToPlaylistService
import com.ixtetro.data.resourcelisting.service.ResourceListingService
import retrofit2.Retrofit

abstract class ServiceFactory {

    companion object {
        @JvmStatic
        fun createAddToPlaylistService(retrofit: Retrofit): AddToPlaylistService {
            return retrofit.create(AddToPlaylistService::class.java)
        }

        @JvmStatic
        fun createResourceListingService(retrofit: Retrofit): ResourceListingService {
            return retrofit.create(ResourceListingService::class.java)
        }
    }
}
