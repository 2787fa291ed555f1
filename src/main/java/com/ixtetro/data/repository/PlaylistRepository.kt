/*
 * Forwards playlist calls to PlaylistApi: createPlaylist sends its body to addQuestionToPlaylist,
 * updatePlaylist to createPlaylist, and getPlaylists reads the list.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.PlaylistApi
import okhttp3.RequestBody

class PlaylistRepository(private val playlistService: PlaylistApi) {

    fun createPlaylist(body: RequestBody) = playlistService.addQuestionToPlaylist(body)

    fun updatePlaylist(body: RequestBody) = playlistService.createPlaylist(body)

    fun getPlaylists() = playlistService.getPlaylists()
}
