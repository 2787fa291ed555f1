/*
 * Fetches the leaderboard through LeaderboardService and turns the response's data into a
 * LeaderboardEntity with LeaderboardMapper.
 */
package com.ixtetro.data.leaderboard.repository

import com.ixtetro.data.leaderboard.mapper.LeaderboardMapper
import com.ixtetro.data.leaderboard.network.LeaderboardService
import com.ixtetro.domain.gamification.leaderboard.repository.CoursesRepository
import com.ixtetro.domain.gamification.leaderboard.entity.LeaderboardEntity
import io.reactivex.Single

class LeaderboardRepository(
        private val gameLeaderBoardService: LeaderboardService,
        private val gameLeaderEntityMapper: LeaderboardMapper
        ) : CoursesRepository {

    /**
     * Mapping runs only on success; a failed request reaches subscribers as an error without
     * touching the mapper.
     */
    override fun getLeaderboard(): Single<LeaderboardEntity> =
            gameLeaderBoardService.getLeaderboard()
                    .map { gameLeaderEntityMapper.map(it.data) }

}
