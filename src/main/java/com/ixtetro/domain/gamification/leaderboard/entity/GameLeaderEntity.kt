package com.ixtetro.domain.gamification.leaderboard.entity

/** One student on a leaderboard. */
data class GameLeaderEntity(
        val profileImage: String?,
        val rank: Int,
        val userId: Int,
        val userName: String,
        val points: String,
        val isOwn: Boolean
)
