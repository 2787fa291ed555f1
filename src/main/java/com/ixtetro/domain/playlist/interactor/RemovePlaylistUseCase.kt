package com.ixtetro.domain.playlist.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.playlist.service.AddToPlaylistService
import io.reactivex.Completable

/** Takes an answer (first) out of the playlist of the given id (second). */
class RemovePlaylistUseCase(private val service: AddToPlaylistService) {

    fun execute(param: Pair<String, String>): Completable =
        service.removeFromPlaylist(
            AppUtils.toRequestBody(mapOf("question_id" to param.first, "playlist_id" to param.second))
        )
}
