package com.ixtetro.addtoplaylist.api

import com.ixtetro.data.playlist.service.AddToPlaylistService
import retrofit2.Retrofit

/** Provides the playlist service over the app's Retrofit. */
object PlaylistApiModule {

    @JvmStatic
    fun createPlaylistService(retrofit: Retrofit): AddToPlaylistService = retrofit.create(AddToPlaylistService::class.java)
}
