/*
 * Makes Retrofit build a working implementation of the AddToPlaylistService interface, exposed as
 * a static function for Java callers.
 */
package com.ixtetro.di.network

import com.ixtetro.data.playlist.service.AddToPlaylistService
import retrofit2.Retrofit

object AddToPlaylistServiceProvider {

    @JvmStatic
    fun createAddToPlaylistService(retrofit: Retrofit): AddToPlaylistService {
        return retrofit.create(AddToPlaylistService::class.java)
    }
}
