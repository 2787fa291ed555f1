package com.ixtetro.data.repository

import com.ixtetro.data.api.MainApi
import com.ixtetro.data.network.CallLiveData
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.ui.games.GamesData

/** The games that the games list and the profile show, in the order the caller names. */
class GamesRepository(private val mainApi: MainApi) {

    fun games(order: String): CallLiveData<ApiResponse<GamesData>> = mainApi.getGamesList(order)
}
