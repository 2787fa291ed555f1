package com.ixtetro.domain.gamification.courses.repository

import com.ixtetro.domain.gamification.leaderboard.entity.LeaderboardEntity
import io.reactivex.Single

/** Where the leaderboard use case gets the boards from. */
interface CoursesRepository {
    fun getLeaderboard(): Single<LeaderboardEntity>
}
