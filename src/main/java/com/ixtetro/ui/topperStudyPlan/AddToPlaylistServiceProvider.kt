/*
 * Builds an AddToPlaylistService from a supplied Retrofit instance through a static factory that
 * Java code can call directly.
 */
package com.ixtetro.ui.topperStudyPlan

import com.ixtetro.data.playlist.service.AddToPlaylistService
import retrofit2.Retrofit

abstract class AddToPlaylistServiceProvider {
    companion object {
        @JvmStatic
        fun createAddToPlaylistService(retrofit: Retrofit): AddToPlaylistService {
            return retrofit.create(AddToPlaylistService::class.java)
        }
    }
}
