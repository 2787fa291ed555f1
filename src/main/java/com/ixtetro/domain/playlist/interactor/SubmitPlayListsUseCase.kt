package com.ixtetro.domain.playlist.interactor

import com.ixtetro.AppUtils
import com.ixtetro.data.playlist.service.AddToPlaylistService
import io.reactivex.Single

/** Saves an answer (first) to the playlists of the given ids (second). */
class SubmitPlayListsUseCase(private val service: AddToPlaylistService) {

    fun execute(param: Pair<String, List<String>>): Single<Any> =
        service.submitPlaylists(
            AppUtils.toRequestBody(mapOf("question_id" to param.first, "playlist_id" to param.second))
        ).map { it.data ?: Unit }
}
