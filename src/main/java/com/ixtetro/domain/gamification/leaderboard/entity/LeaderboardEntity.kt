package com.ixtetro.domain.gamification.leaderboard.entity

/** The two boards: all days first, then today's. */
data class LeaderboardEntity(
        val allLeaderboard: List<GameLeaderEntity>,
        val dailyLeaderboard: List<GameLeaderEntity>
)
