package com.ixtetro.ui.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.data.repository.GamesRepository
import com.ixtetro.data.repository.UserActivityRepository

/**
 * The games screen's view model: the list of games from the games service, and the tracking of a
 * tap on one.
 */
class GamePlayerViewModel(
    private val gamesEventManager: GamesEventManager,
    private val gamesRepository: GamesRepository,
    private val userActivityRepository: UserActivityRepository
) : ViewModel() {

    /** All the games ("all" order, as the games list shows them). */
    fun fetchGames(): LiveData<Resource<ApiResponse<GamesData>>> = gamesRepository.games("all")

    fun trackGameClick(gameName: String) = gamesEventManager.trackGameClick(gameName)
}
