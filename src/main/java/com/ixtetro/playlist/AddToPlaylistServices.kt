/*
 * Builds the add-to-playlist service from a caller-supplied Retrofit; the abstract class only
 * hosts this static factory.
 */
package com.ixtetro.playlist

import com.ixtetro.data.playlist.service.AddToPlaylistService
import retrofit2.Retrofit

abstract class AddToPlaylistServices {

    companion object {

        @JvmStatic
        fun createService(retrofit: Retrofit): AddToPlaylistService {
            return retrofit.create(AddToPlaylistService::class.java)
        }
    }
}
