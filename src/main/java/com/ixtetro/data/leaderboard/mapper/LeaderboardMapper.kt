/*
 * Converts the leaderboard API payload into domain entities: map builds one LeaderboardEntity from
 * the all-time and daily lists, and mapGameLeaders converts each list leader by leader through
 * mapGameLeader. The mapper holds no state.
 */
package com.ixtetro.data.leaderboard.mapper

import com.ixtetro.data.gamification.leaderboard.model.ApiGameLeader
import com.ixtetro.data.gamification.leaderboard.model.ApiLeaderboardData
import com.ixtetro.domain.gamification.leaderboard.entity.GameLeaderEntity
import com.ixtetro.domain.gamification.leaderboard.entity.LeaderboardEntity

class LeaderboardMapper {

    /**
     * isOwn becomes true only when the API value equals 1, so 0, 2 or any other number maps to
     * false.
     */
    private fun mapGameLeader(srcObject: ApiGameLeader): GameLeaderEntity =
            GameLeaderEntity(
                    profileImage = srcObject.profileImage,
                    rank = srcObject.rank,
                    userId = srcObject.userId,
                    userName = srcObject.userName,
                    points = srcObject.points,
                    isOwn = srcObject.isOwn == 1
            )

    private fun mapGameLeaders(srcList: List<ApiGameLeader>): List<GameLeaderEntity> = srcList.map { mapGameLeader(it) }

    fun map(srcObject: ApiLeaderboardData): LeaderboardEntity =
            LeaderboardEntity(
                    mapGameLeaders(srcObject.allLeaderboardData),
                    mapGameLeaders(srcObject.dailyLeaderboardData)
            )
}
