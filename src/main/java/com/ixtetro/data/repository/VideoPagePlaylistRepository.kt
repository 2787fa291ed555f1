/*
 * Loads a video page playlist for a question id from RalrelorApi.getSimilarBottomSheet, in a cold
 * Flow that repeats the request on each collection and emits one response.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.videoPage.model.ApiVideoPagePlaylist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoPagePlaylistRepository(
    private val networkService: RalrelorApi
) {
    fun getVideoPlaylist(questionId: String): Flow<ApiResponse<ApiVideoPagePlaylist>> =
        flow { emit(networkService.getSimilarBottomSheet(questionId)) }
}
